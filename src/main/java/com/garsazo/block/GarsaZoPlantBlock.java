package com.garsazo.block;

import com.garsazo.registry.ModBlocks;

import net.minecraft.class_1922;
import net.minecraft.class_2246;
import net.minecraft.class_2261;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

/**
 * The mod's plants, blooms, crystals and sprigs. Besides the dirt-like ground any plant takes,
 * they stand on End stone and on the mod's own ground blocks.
 */
public final class GarsaZoPlantBlock extends class_2261 {
    public GarsaZoPlantBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    protected boolean method_9695(class_2680 floor, class_1922 level, class_2338 pos) {
        return super.method_9695(floor, level, pos) || floor.method_27852(class_2246.field_10471) || isModGround(floor);
    }

    /**
     * The mod's natural stone, sand and soil blocks. Checked per call, not kept in a static set:
     * the plants are built while ModBlocks is still assigning its fields.
     */
    private static boolean isModGround(class_2680 floor) {
        return floor.method_27852(ModBlocks.VOID_STONE)
                || floor.method_27852(ModBlocks.ASH_VOID_STONE)
                || floor.method_27852(ModBlocks.ASTRAL_STONE)
                || floor.method_27852(ModBlocks.AZURE_SAND)
                || floor.method_27852(ModBlocks.AZURE_SANDSTONE)
                || floor.method_27852(ModBlocks.GEODE_STONE)
                || floor.method_27852(ModBlocks.RUST_BLOCK)
                || floor.method_27852(ModBlocks.CRYSTALLIZED_RUST_BLOCK)
                || floor.method_27852(ModBlocks.OXIDIZED_RUST_BLOCK)
                || floor.method_27852(ModBlocks.CINDER_STONE)
                || floor.method_27852(ModBlocks.GLOW_BASALT)
                || floor.method_27852(ModBlocks.ASH_BLOCK)
                || floor.method_27852(ModBlocks.GLOOM_MOSS)
                || floor.method_27852(ModBlocks.STAR_DUST)
                || floor.method_27852(ModBlocks.NULL_STONE)
                || floor.method_27852(ModBlocks.SHOAL_SAND)
                || floor.method_27852(ModBlocks.SINGULARITY_SAND)
                || floor.method_27852(ModBlocks.VOID_GEODE_BLOCK)
                || floor.method_27852(ModBlocks.BUDDING_VOID_CRYSTAL);
    }
}
