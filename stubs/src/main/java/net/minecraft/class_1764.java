// Stand-in for Minecraft's CrossbowItem: charged while in use, holding its load in the
// "Charged"/"ChargedProjectiles" NBT; its use goes on past its use time until released.
package net.minecraft;

public class class_1764 extends class_1792 {
    public class_1764(class_1793 settings) { super(settings); }

    public static boolean method_7781(class_1799 stack) {
        return stack.method_7969() != null && stack.method_7969().method_10577("Charged");
    }

    public static int method_7775(class_1799 stack) { return 25; }

    @Override public class_1839 method_7853(class_1799 stack) { return class_1839.CROSSBOW; }

    @Override public int method_7881(class_1799 stack) { return method_7775(stack) + 3; }

    @Override public boolean isUsedOnRelease(class_1799 stack) { return true; }

    @Override public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        if (!user.method_31549().field_7477 && user.method_18808(stack).method_7960()) return class_1271.method_22431(stack);
        user.setCurrentHand(hand);
        return class_1271.method_22428(stack);
    }
}
