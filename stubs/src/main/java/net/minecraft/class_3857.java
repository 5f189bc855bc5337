// Stand-in for Minecraft's ThrownItemEntity: a thrown projectile showing an item.
package net.minecraft;

public abstract class class_3857 extends ProjectileEntity {
    private class_1799 item = class_1799.field_8037;

    protected class_3857(class_1299<? extends class_3857> type, class_1937 world) { super(type, world); }

    protected abstract class_1792 method_16942();

    /**
     * The item is kept in a plain field here, not in tracked entity data as in the game.
     */
    public void method_16940(class_1799 stack) { item = stack.copyWithCount(1); }

    public class_1799 getStack() { return item.method_7960() ? new class_1799(method_16942()) : item; }
}
