/*
 * A hostile flyer that wanders at random and attacks its current target, built from two goals that
 * run side by side. GazerFloatGoal moves it: with no target it heads for random points near
 * itself, and with a target it holds a point five blocks above that target. GazerRayGoal turns it
 * toward the target and, once its cooldown has run out and method_6057 accepts the target, fires a
 * gravity-mode arcane bolt aimed ahead of the target's motion. Neither goal stores the target;
 * both read method_5968 on every tick, so they switch together whenever the target changes.
 */
package com.garsazo.entity;

import com.garsazo.entity.projectile.ArcaneBoltEntity;
import com.garsazo.registry.ModEntities;
import com.garsazo.registry.ModSounds;

import java.util.EnumSet;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1307;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1331;
import net.minecraft.class_1352;
import net.minecraft.class_1361;
import net.minecraft.class_1400;
import net.minecraft.class_1569;
import net.minecraft.class_1657;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5819;

/**
 * The Void Gazer – a hostile flyer that drifts around, hovers above its
 * target and fires arcane bolts at it.
 */
public class VoidGazerEntity extends class_1307 implements class_1569 {

    /**
     * The cooldown after each shot. Once it is set to 70, the next 70 ray ticks only count it
     * down, so the next shot can come on the 71st tick at the earliest.
     */
    private static final int RAY_COOLDOWN_TICKS = 70;

    public VoidGazerEntity(class_1299<? extends VoidGazerEntity> type, class_1937 level) {
        super(type, level);
        this.field_6207 = new class_1331(this, 16, true);
        this.field_6194 = 8;
    }

    /**
     * Starts from class_1308's base attribute set and overrides four values; everything else keeps
     * that base.
     */
    public static class_5132.class_5133 createAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 18.0)
                .method_26868(class_5134.field_23720, 0.32)
                .method_26868(class_5134.field_23719, 0.2)
                .method_26868(class_5134.field_23717, 32.0);
    }

    /**
     * Adds no gazer-specific condition and defers entirely to class_1308.method_20636.
     */
    public static boolean checkGazerSpawnRules(class_1299<VoidGazerEntity> type, class_1936 level,
                                               class_3730 spawnType, class_2338 pos,
                                               class_5819 random) {
        return class_1308.method_20636(type, level, spawnType, pos, random);
    }

    // ------------------------------------------------------------------
    // AI
    // ------------------------------------------------------------------

    @Override
    protected void method_5959() {
        // The ray goal and the float goal register different flag sets in their constructors, so
        // the flags alone do not stop them from running together.
        this.field_6201.method_6277(2, new GazerRayGoal(this));
        this.field_6201.method_6277(4, new GazerFloatGoal(this));
        this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 16.0F));
        // This class_1400 entry is the only one added to field_6185.
        this.field_6185.method_6277(1, new class_1400(this, class_1657.class, true));
    }

    // Gazers float and never take fall damage.
    @Override
    public boolean method_5747(float fallDistance, float multiplier, class_1282 source) {
        return false;
    }

    @Override
    protected class_3414 method_5994() {
        return ModSounds.GAZER_HUM;
    }

    @Override
    protected class_3414 method_6011(class_1282 source) {
        return class_3417.field_15149;
    }

    @Override
    protected class_3414 method_6002() {
        return class_3417.field_14974;
    }

    // ------------------------------------------------------------------
    // Gaze ray attack
    // ------------------------------------------------------------------

    static final class GazerRayGoal extends class_1352 {
        private final VoidGazerEntity gazer;
        /**
         * Ticks left before the next shot. It starts at 0, so the first tick after the goal starts
         * may fire at once. It is set to 70 after a shot and to 20 when the goal stops.
         */
        private int cooldown;

        GazerRayGoal(VoidGazerEntity gazer) {
            this.gazer = gazer;
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18406));
        }

        @Override
        public boolean method_6264() {
            class_1309 target = gazer.method_5968();
            // All three checks must hold: a target exists, method_5805 is true for it, and
            // method_5858 is below 30*30 = 900.
            return target != null && target.method_5805() && gazer.method_5858(target) < 30 * 30;
        }

        @Override
        public boolean method_6266() {
            // Uses the same test as starting, so the goal stops on the first tick any check fails,
            // which runs method_6270.
            return method_6264();
        }

        @Override
        public void method_6268() {
            class_1309 target = gazer.method_5968();
            // The target can be cleared between the start test and this tick, so it is checked
            // again here.
            if (target == null) return;
            // The turn happens before the cooldown check, so the gazer keeps facing its target
            // while it cools down.
            gazer.method_5988().method_6226(target, 20.0F, 20.0F);

            // While cooling down, no shot is tried and method_6057 is not called.
            if (cooldown > 0) {
                cooldown--;
                return;
            }

            // If this check fails, cooldown stays at 0 and the shot is retried on the very next
            // tick.
            if (gazer.method_6057(target)) {
                // Aim at the target's centre, leading by its current motion.
                class_243 aim = target.method_5829().method_1005()
                        .method_1020(gazer.method_33571())
                        .method_1019(target.method_18798());
                // The aim is the target's box centre minus the gazer's method_33571 point, plus
                // the target's velocity. For example, a centre at (10,2,0), a gazer point at
                // (0,7,0) and a velocity of (0.5,0,0) give (10.5,-5,0).
                ArcaneBoltEntity.fire(ModEntities.ARCANE_BOLT, gazer.method_37908(), gazer,
                        aim, ArcaneBoltEntity.MODE_GRAVITY_RAY, 0.7F);
                gazer.method_5783(class_3417.field_15000, 0.8F, 1.4F);
                // The cooldown is reset only after a shot, never after a failed check.
                cooldown = RAY_COOLDOWN_TICKS;
            }
        }

        @Override
        public void method_6270() {
            // A goal that restarts later has to wait 20 ticks before its first shot.
            cooldown = 20;
        }
    }

    // ------------------------------------------------------------------
    // Floating movement - hover above the target or drift around
    // ------------------------------------------------------------------

    static final class GazerFloatGoal extends class_1352 {
        private final VoidGazerEntity gazer;
        /**
         * The wander point. It is used only while there is no target and is kept unchanged while
         * the gazer is engaged.
         */
        private double targetX;
        private double targetY;
        private double targetZ;

        GazerFloatGoal(VoidGazerEntity gazer) {
            this.gazer = gazer;
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
        }

        @Override
        public boolean method_6264() {
            // Both tests always pass, so this goal never ends on its own.
            return true;
        }

        @Override
        public boolean method_6266() {
            return true;
        }

        @Override
        public void method_6269() {
            // Picks a point at start, so the first wander tick never heads for unset coordinates.
            pickNewSpot();
        }

        @Override
        public void method_6268() {
            // While engaged, hover above the target at standoff distance.
            if (gazer.method_5968() != null) {
                class_1309 target = gazer.method_5968();
                // The hover point is the target's position raised by 5 on the y axis, and it is
                // recomputed on every tick as the target moves.
                class_243 standoff = target.method_19538().method_1019(new class_243(0.0, 5.0, 0.0));
                gazer.method_5962().method_6239(standoff.field_1352, standoff.field_1351, standoff.field_1350, 1.0);
                // The early return keeps the old wander point, which is reused once the target is
                // gone.
                return;
            }
            class_243 toTarget = new class_243(targetX - gazer.method_23317(), targetY - gazer.method_23318(),
                    targetZ - gazer.method_23321());
            // A new point is picked when method_1027 of the offset falls below 1.0, or whenever
            // field_6012 is a multiple of 100, so the gazer cannot chase one point forever.
            if (toTarget.method_1027() < 1.0 || gazer.field_6012 % 100 == 0) {
                pickNewSpot();
            }
            gazer.method_5962().method_6239(targetX, targetY, targetZ, 0.6);
        }

        private void pickNewSpot() {
            double range = 10.0;
            // Each axis maps a random draw d to d*2-1, scaled by 10 on X and Z and by 6 on Y.
            targetX = gazer.method_23317() + (gazer.method_6051().method_43058() * 2.0 - 1.0) * range;
            // Y is never below 8. With the gazer at y=5, a draw of 0.25 gives 5 + (0.5-1)*6 = 2,
            // which is raised to 8.
            targetY = Math.max(gazer.method_23318() + (gazer.method_6051().method_43058() * 2.0 - 1.0) * 6.0, 8.0);
            targetZ = gazer.method_23321() + (gazer.method_6051().method_43058() * 2.0 - 1.0) * range;
        }
    }
}
