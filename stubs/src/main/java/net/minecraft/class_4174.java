// Stand-in for Minecraft's FoodComponent: hunger, saturation and effects of a food.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_4174 {
    public record Effect(class_1293 effect, float chance) {}

    private final int hunger;
    private final float saturation;
    private final boolean alwaysEdible, snack;
    private final List<Effect> effects;

    private class_4174(int hunger, float saturation, boolean alwaysEdible, boolean snack, List<Effect> effects) {
        this.hunger = hunger;
        this.saturation = saturation;
        this.alwaysEdible = alwaysEdible;
        this.snack = snack;
        this.effects = effects;
    }

    public int getHunger() { return hunger; }
    public float getSaturationModifier() { return saturation; }
    public boolean isAlwaysEdible() { return alwaysEdible; }
    public boolean isSnack() { return snack; }
    public List<Effect> getEffects() { return effects; }

    /** Stand-in for FoodComponent.Builder. */
    public static final class class_4175 {
        private int hunger;
        private float saturation;
        private boolean alwaysEdible, snack;
        private final List<Effect> effects = new ArrayList<>();

        public class_4175 method_19238(int hunger) {
            this.hunger = hunger;
            return this;
        }

        public class_4175 method_19237(float saturation) {
            this.saturation = saturation;
            return this;
        }

        public class_4175 method_19240() {
            alwaysEdible = true;
            return this;
        }

        public class_4175 method_19241() {
            snack = true;
            return this;
        }

        public class_4175 method_19239(class_1293 effect, float chance) {
            effects.add(new Effect(effect, chance));
            return this;
        }

        public class_4174 method_19242() { return new class_4174(hunger, saturation, alwaysEdible, snack, effects); }
    }
}
