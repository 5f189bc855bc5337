package com.garsazo.block;

import net.minecraft.class_2248;
import net.minecraft.class_4970;

/** Void Essence: a plain block; its settings (no collision, liquid, drops nothing) come from ModBlocks. */
public final class VoidEssenceBlock extends class_2248 {
    public VoidEssenceBlock(class_4970.class_2251 properties) {
        super(properties);
    }
}
