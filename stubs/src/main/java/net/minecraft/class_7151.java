// Stand-in for Minecraft's StructureType: gives a structure kind's codec.
package net.minecraft;

import com.mojang.serialization.Codec;

@FunctionalInterface
public interface class_7151<S extends class_3195> {
    Codec<S> codec();
}
