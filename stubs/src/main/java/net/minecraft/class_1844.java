// Stand-in for Minecraft's PotionUtil: reads and writes a stack's "Potion" NBT.
package net.minecraft;

public final class class_1844 {
    private class_1844() {}

    public static class_1799 method_8061(class_1799 stack, class_1842 potion) {
        // EMPTY is also written, while the real class removes the key instead.
        stack.method_7948().method_10582("Potion", class_7923.field_41179.method_10221(potion).toString());
        return stack;
    }

    public static class_1842 getPotion(class_1799 stack) {
        if (stack.method_7969() == null) return class_1847.EMPTY;
        return class_7923.field_41179.method_10223(new class_2960(stack.method_7969().method_10558("Potion")));
    }
}
