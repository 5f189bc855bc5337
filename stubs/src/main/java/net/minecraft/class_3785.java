// Stand-in for Minecraft's StructurePool: a named pool of structure pieces (no templates here).
package net.minecraft;

import com.mojang.serialization.Codec;

public class class_3785 {
    public static final Codec<class_6880<class_3785>> field_24954 = new Codec<>() {};
}
