package com.garsazo.block;

import net.minecraft.class_2248;
import net.minecraft.class_4970;

/** Azure Sand: violet-blue shimmering sand of the Azure Shimmer Wastes. */
public final class AzureSandBlock extends class_2248 {
    public AzureSandBlock(class_4970.class_2251 properties) {
        super(properties);
    }
}
