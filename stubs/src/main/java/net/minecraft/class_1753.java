// Stand-in for Minecraft's BowItem: drawn while in use, when the user has arrows or is creative.
package net.minecraft;

public class class_1753 extends class_1792 {
    public class_1753(class_1793 settings) { super(settings); }

    /** How far the bow is drawn after useTicks ticks (full after 20). */
    public static float method_7722(int useTicks) {
        float f = useTicks / 20.0F;
        f = (f * f + f * 2.0F) / 3.0F;
        return Math.min(f, 1.0F);
    }

    @Override public class_1839 method_7853(class_1799 stack) { return class_1839.field_8953; }

    @Override public int method_7881(class_1799 stack) { return 72000; }

    @Override public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        if (!user.method_31549().field_7477 && user.method_18808(stack).method_7960()) return class_1271.method_22431(stack);
        user.setCurrentHand(hand);
        return class_1271.method_22428(stack);
    }
}
