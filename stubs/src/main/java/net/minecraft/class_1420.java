// Stand-in for Minecraft's BatEntity: an ambient flyer that flutters about.
package net.minecraft;

public class class_1420 extends class_1308 {
    private class_2338 hangout;

    public class_1420(class_1299<? extends class_1420> type, class_1937 world) {
        super(type, world);
        method_5875(true);
    }

    /** Flutters toward a random spot nearby, choosing a new one now and then. */
    @Override protected void method_5958() {
        // This bat never roosts; Minecraft's bat hangs from a solid block above it and wakes when
        // a player comes near.
        if (hangout == null || field_5974.method_43048(30) == 0 || hangout.method_10262(method_24515()) < 4) {
            hangout = method_24515().method_10069(field_5974.method_43048(7) - field_5974.method_43048(7), field_5974.method_43048(6) - 2,
                    field_5974.method_43048(7) - field_5974.method_43048(7));
        }
        class_243 to = class_243.method_24953(hangout).method_1020(method_19538());
        class_243 v = method_18798();
        method_18799(v.method_1031((Math.signum(to.field_1352) * 0.5 - v.field_1352) * 0.1, (Math.signum(to.field_1351) * 0.7 - v.field_1351) * 0.1,
                (Math.signum(to.field_1350) * 0.5 - v.field_1350) * 0.1));
        method_36456(method_36454() + class_3532.method_15393((float) Math.toDegrees(Math.atan2(v.field_1350, v.field_1352)) - 90.0F - method_36454()));
    }

    @Override public void method_6091(class_243 input) {
        move(method_18798());
    }
}
