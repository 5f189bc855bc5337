// Stand-in for Minecraft's ItemEntity: a dropped stack, picked up by a player who touches it
// (after a short delay) and gone after 6000 ticks unless set never to despawn.
package net.minecraft;

public class class_1542 extends class_1297 {
    private class_1799 stack = class_1799.field_8037;
    private int pickupDelay = 10;
    private boolean neverDespawn;

    public class_1542(class_1299<? extends class_1542> type, class_1937 world) { super(type, world); }

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        this(class_1299.ITEM, world);
        method_5814(x, y, z);
        this.stack = stack;
    }

    public class_1799 getStack() { return stack; }

    public void method_35190() { neverDespawn = true; }

    @Override public void method_5773() {
        super.method_5773();
        if (method_37908().field_9236) return;
        if (!neverDespawn && field_6012 >= 6000) {
            method_31472();
            return;
        }
        if (pickupDelay > 0) {
            pickupDelay--;
            return;
        }
        for (class_1657 p : method_37908().method_18456()) {
            if (p.method_5805() && p.method_5829().method_1014(1.0).intersects(method_5829())) {
                p.method_31548().method_7394(stack);
                if (stack.method_7960()) method_31472();
                return;
            }
        }
    }
}
