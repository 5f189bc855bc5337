// Stand-in for Minecraft's HeightProvider: a y picked with a random in a height context.
package net.minecraft;

import com.mojang.serialization.Codec;

public abstract class class_6122 {
    public static final Codec<class_6122> field_31540 = new Codec<>() {};

    public abstract int method_35391(class_5819 random, class_5868 context);

    /** A provider of one fixed y. */
    public static class_6122 constant(int y) {
        return new class_6122() {
            @Override public int method_35391(class_5819 random, class_5868 context) { return y; }
        };
    }
}
