package com.garsazo.registry;

import com.garsazo.worldgen.EndJigsawStructure;

import net.minecraft.class_7151;

/** Structure type registration for the mod's {@link EndJigsawStructure}. */
public final class ModStructures {
    private ModStructures() {}

    public static final class_7151<EndJigsawStructure> END_JIGSAW =
            EVReg.structure("end_jigsaw", () -> EndJigsawStructure.CODEC);

    /**
     * Calling this loads the class, which runs the END_JIGSAW registration above.
     */
    public static void init() { /* static init registers */ }
}
