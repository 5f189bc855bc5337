package com.garsazo.block;

import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

/** Phase Shift Block: temple alloy that flickers between phased and solid on random ticks. */
public final class PhaseShiftBlock extends class_2248 {
    /** True while the block is phased; ModBlocks' luminance gives 3 when phased, 11 when not. */
    public static final class_2746 PHASED = class_2746.method_11825("phased");

    public PhaseShiftBlock(class_4970.class_2251 properties) {
        super(properties);
        // A fresh block starts unphased.
        method_9590(method_9564().method_11657(PHASED, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(PHASED);
    }

    @Override
    public void method_9514(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
        // Every random tick flips the phase.
        level.method_8652(pos, state.method_11657(PHASED, !state.method_11654(PHASED)), 3);
    }
}
