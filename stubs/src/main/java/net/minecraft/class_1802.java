// Stand-in for Minecraft's Items: the vanilla items the mod and its loot name.
package net.minecraft;

public final class class_1802 {
    private class_1802() {}

    private static class_1792 register(String id, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960(id), item);
    }

    private static class_1792 plain(String id) { return register(id, new class_1792(new class_1792.class_1793())); }

    public static final class_1792 AIR = plain("air");
    public static final class_1792 field_8107 = register("arrow", new class_1744(new class_1792.class_1793()));
    /**
     * Eating this plain food item does not teleport, unlike the real chorus fruit.
     */
    public static final class_1792 field_8233 = register("chorus_fruit", new class_1792(new class_1792.class_1793()
            .method_19265(new class_4174.class_4175().method_19238(4).method_19237(0.3F).method_19240().method_19242())));
    public static final class_1792 field_8469 = plain("glass_bottle");
    public static final class_1792 field_8574 = register("potion", new class_1792(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 field_8614 = plain("phantom_membrane");
    public static final class_1792 field_38746 = plain("echo_shard");
    /**
     * This plain item throws no pearl on use, unlike the real EnderPearlItem.
     */
    public static final class_1792 ENDER_PEARL = plain("ender_pearl");
    public static final class_1792 TOTEM_OF_UNDYING = register("totem_of_undying", new class_1792(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 DRAGON_HEAD = plain("dragon_head");
    public static final class_1792 STRING = plain("string");
    public static final class_1792 BONE = plain("bone");
    public static final class_1792 BEEF = plain("beef");
    public static final class_1792 SADDLE = register("saddle", new class_1792(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 FIREWORK_ROCKET = plain("firework_rocket");
}
