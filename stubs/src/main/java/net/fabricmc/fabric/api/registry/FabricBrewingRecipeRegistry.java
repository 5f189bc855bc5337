// Stand-in for Fabric API's FabricBrewingRecipeRegistry: adds potion brewing recipes to the game's
// brewing registry.
package net.fabricmc.fabric.api.registry;

import net.minecraft.BrewingRecipeRegistry;
import net.minecraft.class_1842;
import net.minecraft.class_1856;

public final class FabricBrewingRecipeRegistry {
    private FabricBrewingRecipeRegistry() {}

    public static void registerPotionRecipe(class_1842 input, class_1856 ingredient, class_1842 output) {
        BrewingRecipeRegistry.register(input, ingredient, output);
    }
}
