/*
 * Moves a mob that has no AI goals by steering it, on the server each tick, toward a random drift
 * point and then limiting its speed. The point is rolled again when its timer runs out, when there
 * is none, or when the mob is within 2 blocks of it. Steering adds a small push toward the point.
 * Damping then caps horizontal speed, clamps vertical speed and turns the mob to face its
 * horizontal motion.
 */
package com.garsazo.entity;

import com.garsazo.registry.ModSounds;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1593;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3532;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5819;

/**
 * Sky Manta — passive drifter. Damped inertia, wandering on a slowly
 * re-rolled drift target. Never attacks.
 */
public final class SkyMantaEntity extends class_1593 {

    /**
     * Null until the first server tick rolls one; this class does not save it.
     */
    private class_243 driftTarget;
    private int driftCooldown;

    public SkyMantaEntity(class_1299<? extends class_1593> type, class_1937 level) {
        super(type, level);
        this.field_5960 = false;
    }

    public static class_5132.class_5133 createAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 26.0)
                .method_26868(class_5134.field_23720, 0.55)
                .method_26868(class_5134.field_23719, 0.5);
    }

    @Override
    protected void method_5959() {}

    @Override
    public void method_5773() {
        super.method_5773();
        if (this.method_37908().field_9236) {
            return;
        }

        // A squared distance under 4 means within 2 blocks; new points lie up to 24 blocks away
        // horizontally and 5 vertically, and the next roll comes in 200 to 439 ticks.
        if (--this.driftCooldown <= 0 || this.driftTarget == null || this.method_19538().method_1025(this.driftTarget) < 4.0) {
            class_5819 random = this.field_5974;
            this.driftTarget = this.method_19538().method_1031(
                    (random.method_43058() - 0.5) * 48.0,
                    (random.method_43058() - 0.5) * 10.0,
                    (random.method_43058() - 0.5) * 48.0);
            this.driftCooldown = 200 + random.method_43048(240);
        }

        class_243 toDrift = this.driftTarget.method_1020(this.method_19538());
        double dist = toDrift.method_1033();
        if (dist > 1.0) {
            // The push grows with distance but is clamped: at 10 blocks 0.2 becomes 0.05, at 1.5
            // blocks it is 0.03, and within 1 block no push is added.
            class_243 wish = toDrift.method_1029().method_1021(class_3532.method_15350(dist * 0.02, 0.01, 0.05));
            this.method_18799(this.method_18798().method_1019(wish));
        }
        // heavy viscous damping — the void ocean resists fast motion
        class_243 motion = this.method_18798();
        // Taken before the cap, so the rescale and the facing test below both use the speed from
        // before damping.
        double horizontalSpeed = Math.sqrt(motion.field_1352 * motion.field_1352 + motion.field_1350 * motion.field_1350);
        double cap = 0.45;
        // Over the cap, x and z are scaled to length 0.45 with the same direction, so (0.6, 0.8)
        // becomes (0.27, 0.36); vertical speed is clamped to 0.12 either way but shrinks by 0.96
        // only when under the cap.
        if (horizontalSpeed > cap) {
            this.method_18800(motion.field_1352 / horizontalSpeed * cap,
                    class_3532.method_15350(motion.field_1351, -0.12, 0.12),
                    motion.field_1350 / horizontalSpeed * cap);
        } else {
            this.method_18800(motion.field_1352, class_3532.method_15350(motion.field_1351, -0.12, 0.12) * 0.96, motion.field_1350);
        }
        // Below 0.01 the direction is unreliable, so facing is left alone; subtracting 90 makes
        // motion along positive z give a yaw of 0.
        if (horizontalSpeed > 0.01) {
            float yaw = (float) (class_3532.method_15349(motion.field_1350, motion.field_1352) * (180.0 / Math.PI)) - 90.0F;
            this.method_36456(yaw);
            this.field_6241 = yaw;
            this.field_6283 = yaw;
        }
        this.field_6017 = 0.0F;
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

    @Override
    public int method_5970() {
        return 300;
    }

    @Override
    public boolean method_5947() {
        return false;
    }

    public static boolean checkMantaSpawnRules(class_1299<SkyMantaEntity> type, class_5425 level, class_3730 spawnType, class_2338 pos, class_5819 random) {
        // Ignores level, position and spawn type: each attempt passes with a 1 in 3 chance.
        return random.method_43048(3) == 0;
    }
}
