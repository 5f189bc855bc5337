// Stand-in for Minecraft's EnderPearlEntity: a thrown ender pearl.
package net.minecraft;

public class class_1684 extends class_3857 {
    public class_1684(class_1299<? extends class_1684> type, class_1937 world) { super(type, world); }

    @Override protected class_1792 method_16942() { return class_1802.ENDER_PEARL; }
}
