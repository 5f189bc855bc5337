// Stand-in for Minecraft's IntProvider: an int picked with a random.
package net.minecraft;

import com.mojang.serialization.Codec;

public abstract class class_6017 {
    public abstract int method_35008(class_5819 random);

    public static Codec<class_6017> method_35004(int min, int max) { return new Codec<>() {}; }
}
