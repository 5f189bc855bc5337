/*
 * Registers four enchantments with class_2378.method_10230 into the registry at
 * class_7923.field_41176, each an anonymous class_1887 subclass whose method_8183 returns the
 * level passed to ench. Unlike the other holders, these fields are non-final and hold null until
 * init() assigns them, so init() must run before any read, and each call of init() repeats the
 * registrations.
 */
package com.garsazo.registry;

import com.garsazo.GarsaZo;

import net.minecraft.class_1304;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_2378;
import net.minecraft.class_7923;

public final class ModEnchantments {
    // Initialized in init().
    public static class_1887 VOID_BANE;
    public static class_1887 BULWARK_OF_THE_DEEP_VOID;
    public static class_1887 STARLIGHT_WARD;
    public static class_1887 VOID_FEATHER;

    private ModEnchantments() {}

    /**
     * Ids come from GarsaZo.id(name); maxLevel is captured by the anonymous class, and slots is
     * passed on as given.
     */
    private static class_1887 ench(String name,
                                   class_1887.class_1888 rarity,
                                   class_1886 target,
                                   int maxLevel,
                                   class_1304... slots) {
        return class_2378.method_10230(class_7923.field_41176, GarsaZo.id(name),
                new class_1887(rarity, target, slots) {
                    @Override
                    public int method_8183() { return maxLevel; }
                });
    }

    /** Registers the enchantments. */
    public static void init() {
        VOID_BANE = ench("void_bane",
                class_1887.class_1888.field_9090,
                class_1886.field_9074,
                5,
                class_1304.field_6173);

        BULWARK_OF_THE_DEEP_VOID = ench("bulwark_of_the_deep_void",
                class_1887.class_1888.field_9091,
                class_1886.field_9071,
                1,
                class_1304.field_6174);

        // STARLIGHT_WARD is the only one given four slots; the other three get one each.
        STARLIGHT_WARD = ench("starlight_ward",
                class_1887.class_1888.field_9088,
                class_1886.field_9068,
                3,
                class_1304.field_6169, class_1304.field_6174,
                class_1304.field_6172, class_1304.field_6166);

        VOID_FEATHER = ench("void_feather",
                class_1887.class_1888.field_9088,
                class_1886.field_9079,
                3,
                class_1304.field_6166);
    }
}
