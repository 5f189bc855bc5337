/*
 * On a server-side use, it picks a homing target near the caster's line of sight and fires an
 * arcane bolt along the look vector at a fixed speed. If a target was found, it attaches that
 * target to the bolt. It then damages the stack, starts a 30-tick item cooldown and increments a
 * usage stat. The two sounds play on both client and server.
 */
package com.garsazo.item;

import com.garsazo.entity.projectile.ArcaneBoltEntity;
import com.garsazo.registry.ModEntities;
import com.garsazo.registry.ModSounds;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;

/**
 * Fires an arcane bolt that homes onto the living entity closest to the
 * caster's line of sight, if one is in range.
 */
public class UmbralStaffItem extends class_1792 {
    private static final int COOLDOWN_TICKS = 30;
    /**
     * Sets both the size of the search box and the cut-off on centre distance, so entities in the
     * box's corners beyond 24 blocks are still rejected.
     */
    private static final double HOMING_RANGE = 24.0;
    private static final float BOLT_SPEED = 1.9f;

    public UmbralStaffItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    public int method_7837() {
        return 22;
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8953;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (!level.field_9236) {
            var look = player.method_5720();
            // The target is chosen before the bolt is spawned, so the bolt itself cannot be
            // picked.
            class_1309 prey = findHomingTarget(level, player, look);

            ArcaneBoltEntity bolt = ArcaneBoltEntity.fire(ModEntities.ARCANE_BOLT, level, player, look, ArcaneBoltEntity.MODE_PLASMA, BOLT_SPEED);
            // With no candidate, the bolt still fires in plasma mode but has no homing target.
            if (prey != null) bolt.setHomingTarget(prey);

            stack.method_7956(1, player, pe -> pe.method_20236(hand));
            player.method_7357().method_7906(this, COOLDOWN_TICKS);
            player.method_7259(class_3468.field_15372.method_14956(this));
        }
        level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                ModSounds.SOVEREIGN_TELEPORT, class_3419.field_15248,
                0.8f, 1.6f);
        level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_43154, class_3419.field_15248,
                1.0f, 1.2f);
        return class_1271.method_29237(stack, level.method_8608());
    }

    private static class_1309 findHomingTarget(class_1937 level, class_1657 player, class_243 look) {
        class_238 box = player.method_5829().method_1014(HOMING_RANGE);
        class_1309 best = null;
        // This is the starting threshold on the dot product of the unit direction with the look
        // vector. A value of 0.88 means roughly 28 degrees off-axis, and only candidates strictly
        // above it can win.
        double bestScore = 0.88; // only near where the caster is looking
        for (class_1309 candidate : level.method_18467(class_1309.class, box)) {
            // Skips the caster, any entity failing the two state checks, and any entity that the
            // method_5722 check ties to the caster.
            if (candidate == player || !candidate.method_5805() || candidate.method_7325() || candidate.method_5722(player)) continue;
            class_243 to = candidate.method_5829().method_1005().method_1020(player.method_33571());
            double dist = to.method_1033();
            // Distance is measured from the caster's eye to the candidate's box centre. Candidates
            // nearer than 0.5 are dropped, since their direction vector is too short to give a
            // meaningful alignment.
            if (dist > HOMING_RANGE || dist < 0.5) continue;
            double alignment = to.method_1029().method_1026(look);
            // Alignment wins, not nearness: a candidate 20 blocks away with dot 0.99 beats one 3
            // blocks away with dot 0.95. On a tie, the candidate found first is kept.
            if (alignment > bestScore) {
                bestScore = alignment;
                best = candidate;
            }
        }
        return best;
    }
}
