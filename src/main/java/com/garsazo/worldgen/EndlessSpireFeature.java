/*
 * Places a vertical spire: it walks down from the origin until the block below has a solid upward
 * face, lays a 3x3 plinth footLayers deep from the pillar provider, then stacks up to height
 * blocks with the top two taken from the tip provider. It can also add a single side block. Height
 * and plinth depth come from SpireConfiguration, and every block is written only into a
 * replaceable or air cell.
 */
package com.garsazo.worldgen;

import com.mojang.serialization.Codec;

import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3031;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_5821;

public class EndlessSpireFeature extends class_3031<SpireConfiguration> {

    public EndlessSpireFeature(Codec<SpireConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean method_13151(class_5821<SpireConfiguration> ctx) {
        class_5281 level = ctx.method_33652();
        SpireConfiguration cfg = ctx.method_33656();
        class_5819 rand = ctx.method_33654();

        class_2338.class_2339 pos = ctx.method_33655().method_25503();
        // Descend to the nearest surface beneath the placement origin.
        boolean foundGround = false;
        // At most 24 cells are checked, and the walk stops 2 above the world bottom; if no support
        // is found, nothing is placed.
        for (int i = 0; i < 24 && pos.method_10264() > level.method_31607() + 2; i++) {
            class_2680 below = level.method_8320(pos.method_10074());
            // Support means a block that is neither air nor replaceable and has a solid upward
            // face.
            if (!below.method_26215() && !below.method_45474()
                    && below.method_26206(level, pos.method_10074(), class_2350.field_11036)) {
                foundGround = true;
                break;
            }
            pos.method_10098(class_2350.field_11033);
        }
        if (!foundGround) return false;
        // The cell resting on the ground must itself be free, otherwise nothing is built.
        if (!level.method_8320(pos).method_45474() && !level.method_8320(pos).method_26215()) return false;

        int height = cfg.height().method_35008(rand);
        int footLayers = cfg.footLayers();

        // Footprint: a small plinth so the spire sinks into the island.
        class_2338.class_2339 foot = pos.method_25503();
        // The plinth starts at the ground-level cell, so footLayers 2 fills that row and the one
        // above over 3x3, skipping occupied cells; footLayers 0 lays no plinth.
        for (int layer = 0; layer < footLayers; layer++) {
            for (int dx = -1; dx <= 1; dx++) {
                for (int dz = -1; dz <= 1; dz++) {
                    foot.method_10101(pos).method_10100(dx, layer, dz);
                    if (level.method_8320(foot).method_45474() || level.method_8320(foot).method_26215()) {
                        class_2680 state = cfg.pillar().method_23455(rand, foot);
                        level.method_8652(foot, state, 2);
                    }
                }
            }
        }

        int protrusionAt = -1;
        class_2350 protrusionDir = null;
        // Only spires taller than 6 can get a protrusion, with a 35% chance. Its index is
        // 1..height-2, e.g. 1 to 8 for a height of 10.
        if (height > 6 && rand.method_43057() < 0.35F) {
            protrusionAt = 1 + rand.method_43048(height - 2);
            protrusionDir = class_2350.class_2353.field_11062.method_10183(rand);
        }

        for (int i = 0; i < height; i++) {
            class_2338.class_2339 slot = pos.method_25503();
            // The column begins directly above the plinth, at offset footLayers from the ground
            // cell.
            slot.method_10100(0, footLayers + i, 0);
            // The first occupied cell ends the column, so the spire can be shorter than height,
            // and a protrusion planned above the break never appears.
            if (!level.method_8320(slot).method_45474() && !level.method_8320(slot).method_26215()) break;

            // The last two indices use the tip provider, so a height of 1 or 2 makes the whole
            // column tip blocks.
            boolean isTip = i >= height - 2;
            class_2680 state = isTip ? cfg.tip().method_23455(rand, slot)
                                     : cfg.pillar().method_23455(rand, slot);
            level.method_8652(slot, state, 2);

            // Occasional single-block side protrusion.
            if (i == protrusionAt && protrusionDir != null) {
                class_2338.class_2339 side = slot.method_25503();
                side.method_10098(protrusionDir);
                if (level.method_8320(side).method_45474() || level.method_8320(side).method_26215()) {
                    class_2680 sideState = cfg.pillar().method_23455(rand, side);
                    level.method_8652(side, sideState, 2);
                }
            }
        }
        // Returns true whenever ground was found, even if the column broke on its first cell.
        return true;
    }
}
