package com.garsazo.block;

import net.minecraft.class_2248;
import net.minecraft.class_4970;

/** Singularity Sand: a plain block with the settings ModBlocks gives it. */
public final class SingularitySandBlock extends class_2248 {
    public SingularitySandBlock(class_4970.class_2251 properties) {
        super(properties);
    }
}
