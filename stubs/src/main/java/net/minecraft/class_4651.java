// Stand-in for Minecraft's BlockStateProvider: picks a block state for a position.
package net.minecraft;

import com.mojang.serialization.Codec;

public abstract class class_4651 {
    public static final Codec<class_4651> field_24937 = new Codec<>() {};

    public abstract class_2680 method_23455(class_5819 random, class_2338 pos);

    /** A provider of one state (Minecraft's SimpleBlockStateProvider). */
    public static class_4651 of(class_2680 state) {
        return new class_4651() {
            @Override public class_2680 method_23455(class_5819 random, class_2338 pos) { return state; }
        };
    }
}
