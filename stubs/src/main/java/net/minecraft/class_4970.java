// Stand-in for Minecraft's AbstractBlock: the settings-driven behaviour shared by every block.
package net.minecraft;

import java.util.function.ToIntFunction;

public abstract class class_4970 {
    protected final class_2251 settings;

    protected class_4970(class_2251 settings) { this.settings = settings; }

    public class_2251 getSettings() { return settings; }

    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_1269.field_5811;
    }

    /** A random tick, for blocks whose settings tick randomly. */
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {}

    /** An entity's box touches the block. */
    public void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {}

    /** Whether the block can stay at pos (checked when it is placed). */
    public boolean method_9558(class_2680 state, class_1936 world, class_2338 pos) { return true; }

    /** Stand-in for AbstractBlock.OffsetType. */
    public enum class_2250 { NONE, field_10657, XYZ }

    /** Stand-in for AbstractBlock.Settings. */
    public static class class_2251 {
        boolean collidable = true, opaque = true, ticksRandomly, requiresTool, dropsNothing, burnable, liquid, replaceable;
        float hardness, resistance;
        ToIntFunction<class_2680> luminance = state -> 0;
        class_3620 mapColor = class_3620.CLEAR;
        class_2498 sounds = class_2498.field_11544;
        class_2250 offset = class_2250.NONE;
        class_2766 instrument;

        public static class_2251 method_9637() { return new class_2251(); }

        public class_2251 method_9634() { collidable = false; opaque = false; return this; }
        public class_2251 method_22488() { opaque = false; return this; }
        public class_2251 method_9640() { ticksRandomly = true; return this; }
        public class_2251 method_29292() { requiresTool = true; return this; }
        /**
         * Only sets a flag, where Minecraft points the block at the empty loot table.
         */
        public class_2251 method_42327() { dropsNothing = true; return this; }
        public class_2251 method_50013() { burnable = true; return this; }
        public class_2251 method_51177() { liquid = true; return this; }
        public class_2251 method_51371() { replaceable = true; return this; }
        public class_2251 method_9618() { return method_9632(0.0F); }
        public class_2251 method_9632(float strength) { return method_9629(strength, strength); }
        /**
         * Stores resistance as given, unlike Minecraft, which raises a negative resistance to 0.
         */
        public class_2251 method_9629(float hardness, float resistance) {
            this.hardness = hardness;
            this.resistance = resistance;
            return this;
        }
        public class_2251 method_9631(ToIntFunction<class_2680> luminance) { this.luminance = luminance; return this; }
        public class_2251 method_31710(class_3620 color) { mapColor = color; return this; }
        public class_2251 method_9626(class_2498 sounds) { this.sounds = sounds; return this; }
        public class_2251 method_49229(class_2250 offset) { this.offset = offset; return this; }
        public class_2251 method_51368(class_2766 instrument) { this.instrument = instrument; return this; }
        /**
         * Drops the predicate, unlike Minecraft's settings, which keep it for later tests of the
         * block.
         */
        public class_2251 method_26245(ContextPredicate predicate) { return this; }

        public boolean ticksRandomly() { return ticksRandomly; }
    }

    /** Stand-in for AbstractBlock.ContextPredicate. */
    @FunctionalInterface
    public interface ContextPredicate {
        boolean test(class_2680 state, class_1922 world, class_2338 pos);
    }
}
