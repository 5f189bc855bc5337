// Stand-in for Minecraft's Heightmap: which blocks count as the top of a column.
package net.minecraft;

import com.mojang.serialization.Codec;

public final class class_2902 {
    private class_2902() {}

    /** Stand-in for Heightmap.Type. */
    public enum class_2903 {
        field_13194, field_13197, field_13203;

        public static final Codec<class_2903> field_24772 = new Codec<>() {};

        /** Whether a block state counts toward this heightmap (motion blocking ones skip what has no collision). */
        public boolean counts(class_2680 state) {
            return this == field_13194 ? !state.method_26215() : state.hasCollision();
        }
    }
}
