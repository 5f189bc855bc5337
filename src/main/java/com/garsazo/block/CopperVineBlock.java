package com.garsazo.block;

import net.minecraft.class_2248;
import net.minecraft.class_4970;

/**
 * Copper Vine: verdigris climbing vine of the geode. Climbing comes from the
 * {@code minecraft:climbable} block tag, not from a member of this class.
 */
public final class CopperVineBlock extends class_2248 {
    public CopperVineBlock(class_4970.class_2251 properties) {
        super(properties);
    }
}
