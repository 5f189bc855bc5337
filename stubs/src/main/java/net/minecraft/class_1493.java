// Stand-in for Minecraft's WolfEntity: a tameable canine (a bone tames it one time in three) that
// follows and defends its owner and breeds on meat.
package net.minecraft;

public class class_1493 extends class_1321 {
    public class_1493(class_1299<? extends class_1493> type, class_1937 world) { super(type, world); }

    public static class_5132.class_5133 createWolfAttributes() {
        return method_26828().method_26868(class_5134.field_23716, 8.0).method_26868(class_5134.field_23719, 0.3)
                .method_26868(class_5134.field_23721, 2.0);
    }

    @Override protected void method_5959() {
        field_6201.method_6277(1, new class_1347(this));
        field_6201.method_6277(2, new class_1386(this));
        field_6201.method_6277(5, new class_1366(this, 1.0, true));
        field_6201.method_6277(6, new class_1350(this, 1.0, 10.0F, 2.0F, false));
        field_6201.method_6277(7, new class_1341(this, 1.0));
        field_6201.method_6277(8, new class_1394(this, 1.0));
        field_6185.method_6277(1, new class_1403(this));
        field_6185.method_6277(2, new class_1406(this));
        field_6185.method_6277(3, new class_1399(this));
    }

    /**
     * This stub accepts only beef; Minecraft's wolf breeds on any meat.
     */
    @Override public boolean method_6481(class_1799 stack) { return stack.method_31574(class_1802.BEEF); }

    @Override public class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (method_6181() || !stack.method_31574(class_1802.BONE)) return super.method_5992(player, hand);
        if (!player.method_31549().field_7477) stack.method_7934(1);
        // In this stub a successful tame only sets the owner; Minecraft's wolf also sits down and
        // drops its target.
        if (field_5974.method_43048(3) == 0) method_6170(player);
        return class_1269.field_5812;
    }

    /** A plain wolf pup, tamed to this wolf's owner when this wolf is tamed. */
    public class_1493 method_6717(class_3218 world, class_1296 other) {
        class_1493 wolf = class_1299.WOLF.method_5883(world);
        if (method_6181() && method_6139() != null) {
            wolf.method_6173(true);
            wolf.method_6174(method_6139());
        }
        return wolf;
    }

    @Override public class_1296 method_5613(class_3218 world, class_1296 other) { return method_6717(world, other); }
}
