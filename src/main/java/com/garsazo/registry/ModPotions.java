/*
 * Defines four potions, each wrapping a single class_1293 with a tick duration and a 0 as its
 * third argument, and registers them through EVReg.potion when the class loads. initBrews is
 * called separately and adds one brewing recipe per potion, each starting from
 * class_1847.field_8999 with a one-item ingredient.
 */
package com.garsazo.registry;

import com.garsazo.GarsaZo;

import net.fabricmc.fabric.api.registry.FabricBrewingRecipeRegistry;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1802;
import net.minecraft.class_1842;
import net.minecraft.class_1847;
import net.minecraft.class_1856;
import net.minecraft.class_1935;

public final class ModPotions {

    private ModPotions() {}

    /**
     * 3600 ticks at 20 per second gives the three minutes noted for Anchor; the name string is
     * passed twice, to EVReg.potion and to the class_1842 constructor.
     */
    public static final class_1842 ANCHOR =
            EVReg.potion("anchor", new class_1842("anchor",
                    new class_1293[]{new class_1293(ModEffects.ANCHOR, 3600, 0)}));

    public static final class_1842 VOIDSTEP =
            EVReg.potion("voidstep", new class_1842("voidstep",
                    new class_1293[]{new class_1293(ModEffects.VOIDSTEP, 2400, 0)}));

    public static final class_1842 WRAITHSIGHT =
            EVReg.potion("wraithsight", new class_1842("wraithsight",
                    new class_1293[]{new class_1293(ModEffects.WRAITHSIGHT, 2400, 0)}));

    /**
     * The only potion whose effect is a class_1294 field rather than a ModEffects one; 9600 ticks
     * is eight minutes.
     */
    public static final class_1842 STARGAZERS_LUCK =
            EVReg.potion("stargazers_luck", new class_1842("stargazers_luck",
                    new class_1293[]{new class_1293(class_1294.field_5926, 9600, 0)}));

    // ── BREWING RECIPES ─────────────────────────────────────────────────────
    // Water Bottle + ingredient           → Voidstep  (2 min)
    // Water Bottle + ingredient           → Anchor     (3 min)
    // Water Bottle + ingredient           → Wraithsight (2 min)
    // Water Bottle + Astral Shard         → Stargazer's Luck (8 min)

    public static void initBrews() {
        FabricBrewingRecipeRegistry.registerPotionRecipe(
                class_1847.field_8999,
                class_1856.method_8091(new class_1935[]{class_1802.field_8233}),
                VOIDSTEP);
        FabricBrewingRecipeRegistry.registerPotionRecipe(
                class_1847.field_8999,
                class_1856.method_8091(new class_1935[]{class_1802.field_8614}),
                ANCHOR);
        FabricBrewingRecipeRegistry.registerPotionRecipe(
                class_1847.field_8999,
                class_1856.method_8091(new class_1935[]{class_1802.field_38746}),
                WRAITHSIGHT);
        // Uses an item from ModItems, so calling initBrews also loads that class if it is not yet
        // loaded.
        FabricBrewingRecipeRegistry.registerPotionRecipe(
                class_1847.field_8999,
                class_1856.method_8091(new class_1935[]{ModItems.ASTRAL_SHARD}),
                STARGAZERS_LUCK);
        // The count of 4 in the message is a literal and does not follow the number of calls
        // above.
        GarsaZo.LOGGER.info("[Endless Void] 4 void brews aged to perfection");
    }

    public static void init() {}
}
