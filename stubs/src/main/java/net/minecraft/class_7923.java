// Stand-in for Minecraft's Registries: the game's registries, empty until things are registered
// (the stand-in's vanilla content registers itself when its holder class loads).
package net.minecraft;

import net.minecraft.class_2378.Simple;

public final class class_7923 {
    private class_7923() {}

    public static final class_2378<class_1792> field_41178 = new Simple<>("minecraft:air");
    public static final class_2378<class_2248> field_41175 = new Simple<>("minecraft:air");
    public static final class_2378<class_1299<?>> field_41177 = new Simple<>("minecraft:pig");
    public static final class_2378<class_1842> field_41179 = new Simple<>("minecraft:empty");
    public static final class_2378<class_3414> field_41172 = new Simple<>(null);
    public static final class_2378<class_1291> field_41174 = new Simple<>(null);
    public static final class_2378<class_1887> field_41176 = new Simple<>(null);
    public static final class_2378<class_2396<?>> field_41180 = new Simple<>(null);
    public static final class_2378<class_3031<?>> field_41144 = new Simple<>(null);
    public static final class_2378<class_7151<?>> field_41147 = new Simple<>(null);
    public static final class_2378<class_1761> field_44687 = new Simple<>(null);
}
