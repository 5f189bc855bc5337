// Stand-in for Minecraft's WolfEntity: a tameable canine that follows and defends its owner.
package net.minecraft;

public class class_1493 extends class_1321 {
    public class_1493(class_1299<? extends class_1493> type, class_1937 world) { super(type, world); }

    @Override protected void method_5959() {
        field_6201.method_6277(1, new class_1347(this));
        field_6201.method_6277(2, new class_1386(this));
        field_6201.method_6277(5, new class_1366(this, 1.0, true));
        field_6201.method_6277(6, new class_1350(this, 1.0, 10.0F, 2.0F, false));
        field_6201.method_6277(8, new class_1394(this, 1.0));
        field_6185.method_6277(1, new class_1403(this));
        field_6185.method_6277(2, new class_1406(this));
        field_6185.method_6277(3, new class_1399(this));
    }

    /** A child of the same type as this wolf, tamed to this wolf's owner when it has one. */
    public class_1493 method_6717(class_3218 world, class_1296 other) {
        class_1297 child = method_5864().method_5883(world);
        if (!(child instanceof class_1493 wolf)) return null;
        if (method_6181() && method_6139() != null) {
            wolf.method_6173(true);
            wolf.method_6174(method_6139());
        }
        return wolf;
    }

    @Override public class_1296 method_5613(class_3218 world, class_1296 other) { return method_6717(world, other); }
}
