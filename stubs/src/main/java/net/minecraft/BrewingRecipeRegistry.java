// Stand-in for Minecraft's BrewingRecipeRegistry: potion + ingredient -> potion.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class BrewingRecipeRegistry {
    private BrewingRecipeRegistry() {}

    private record Mix(class_1842 input, class_1856 ingredient, class_1842 output) {}

    private static final List<Mix> MIXES = new ArrayList<>();

    public static void register(class_1842 input, class_1856 ingredient, class_1842 output) {
        MIXES.add(new Mix(input, ingredient, output));
    }

    /** Brews a potion stack with an ingredient; the input back when no recipe fits. */
    public static class_1799 craft(class_1799 ingredient, class_1799 input) {
        class_1842 potion = class_1844.getPotion(input);
        for (Mix m : MIXES) {
            if (m.input() == potion && m.ingredient().test(ingredient)) {
                return class_1844.method_8061(new class_1799(input.method_7909()), m.output());
            }
        }
        return input;
    }
}
