// Stand-in for Minecraft's Potions: the vanilla potions the mod brews from.
package net.minecraft;

public final class class_1847 {
    private class_1847() {}

    private static class_1842 register(String id, class_1842 potion) {
        return class_2378.method_10230(class_7923.field_41179, new class_2960(id), potion);
    }

    public static final class_1842 EMPTY = register("empty", new class_1842(null));
    public static final class_1842 field_8999 = register("awkward", new class_1842("awkward"));
}
