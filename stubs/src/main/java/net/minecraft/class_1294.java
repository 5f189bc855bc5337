// Stand-in for Minecraft's StatusEffects: the vanilla effects the mod uses. Their work is done
// where the game reads them (movement, damage, visibility), except poison, which ticks.
package net.minecraft;

public final class class_1294 {
    private class_1294() {}

    private static class_1291 register(String id, class_1291 effect) {
        return class_2378.method_10230(class_7923.field_41174, new class_2960(id), effect);
    }

    /** Poison: one magic damage every 25 ticks (halved per level) while health is above 1. */
    public static final class_1291 field_5899 = register("poison", new class_1291(class_4081.field_18272, 0) {
        @Override public boolean method_5552(int duration, int amplifier) {
            int interval = 25 >> amplifier;
            return interval <= 0 || duration % interval == 0;
        }

        @Override public void method_5572(class_1309 entity, int amplifier) {
            if (entity.method_6032() > 1.0F) entity.method_5643(entity.method_48923().method_48831(), 1.0F);
        }
    });
    /**
     * Every effect here has colour 0, and speed and slowness carry no movement-speed attribute
     * modifiers; in Minecraft each effect has its own colour and those two do carry such
     * modifiers.
     */
    public static final class_1291 field_5902 = register("levitation", new class_1291(class_4081.field_18272, 0));
    public static final class_1291 field_5904 = register("speed", new class_1291(class_4081.field_18271, 0));
    public static final class_1291 field_5906 = register("slow_falling", new class_1291(class_4081.field_18271, 0));
    public static final class_1291 field_5907 = register("resistance", new class_1291(class_4081.field_18271, 0));
    public static final class_1291 field_5909 = register("slowness", new class_1291(class_4081.field_18272, 0));
    public static final class_1291 field_5912 = register("glowing", new class_1291(class_4081.NEUTRAL, 0));
    public static final class_1291 field_5913 = register("jump_boost", new class_1291(class_4081.field_18271, 0));
    public static final class_1291 field_5918 = register("fire_resistance", new class_1291(class_4081.field_18271, 0));
    public static final class_1291 field_5919 = register("blindness", new class_1291(class_4081.field_18272, 0));
    public static final class_1291 field_5925 = register("night_vision", new class_1291(class_4081.field_18271, 0));
    public static final class_1291 field_5926 = register("luck", new class_1291(class_4081.field_18271, 0));
}
