/*
 * Defines a gravity-free magic projectile with two modes, plasma and gravity ray, held in a synced
 * tracked integer. The static fire helper places the bolt at the shooter's eye, sets its owner,
 * mode and a scaled velocity, then spawns it. On the server, a plasma bolt with a live homing
 * target is steered towards it each tick. The mode picks the trail particle and, on a living hit,
 * the damage and effects, and any non-miss collision then removes the bolt.
 */
package com.garsazo.entity.projectile;

import com.garsazo.registry.ModEffects;
import com.garsazo.registry.ModParticles;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1668;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_2394;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3966;

public final class ArcaneBoltEntity extends class_1668 {
    /**
     * Tracked so clients see the mode the server sets, which the trail particle choice depends on.
     */
    private static final class_2940<Integer> DATA_MODE = class_2945.method_12791(ArcaneBoltEntity.class, class_2943.field_13327);
    public static final int MODE_PLASMA = 0;
    public static final int MODE_GRAVITY_RAY = 1;

    /**
     * Set only through setHomingTarget and read only in the server branch of tick; it is not
     * written to saved data.
     */
    private class_1309 homingTarget;

    public ArcaneBoltEntity(class_1299<? extends ArcaneBoltEntity> type, class_1937 level) {
        super(type, level);
        this.method_5875(true);
    }

    @Override
    protected void method_5693() {
        super.method_5693();
        // The default must be registered here before any get or set on DATA_MODE; new bolts start
        // as plasma.
        this.field_6011.method_12784(DATA_MODE, MODE_PLASMA);
    }

    public int getBoltMode() {
        return this.field_6011.method_12789(DATA_MODE);
    }

    public void setBoltMode(int mode) {
        this.field_6011.method_12778(DATA_MODE, mode);
    }

    public void setHomingTarget(class_1309 target) {
        this.homingTarget = target;
    }

    public static ArcaneBoltEntity fire(class_1299<? extends ArcaneBoltEntity> type, class_1937 level, class_1309 shooter, class_243 direction, int mode, float speed) {
        ArcaneBoltEntity bolt = new ArcaneBoltEntity(type, level);
        // Starts 0.1 below the shooter's eye height and copies its yaw and pitch.
        bolt.method_5808(shooter.method_23317(), shooter.method_23320() - 0.1D, shooter.method_23321(), shooter.method_36454(), shooter.method_36455());
        bolt.method_7432(shooter);
        bolt.setBoltMode(mode);
        // Normalizing first makes speed the exact velocity length, whatever the length of
        // direction.
        bolt.method_18799(direction.method_1029().method_1021(speed));
        level.method_8649(bolt);
        return bolt;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (!this.method_37908().field_9236 && this.getBoltMode() == MODE_PLASMA && this.homingTarget != null && this.homingTarget.method_5805()) {
            // Blend the current velocity towards the target's center, keeping a constant speed
            class_243 desired = this.homingTarget.method_5829().method_1005().method_1020(this.method_19538()).method_1029().method_1021(0.55D);
            // Example: velocity (0.55,0,0) with a target along +z gives steered (0.4125,0,0.1375),
            // rescaled to about (0.522,0,0.174), a turn of roughly 18 degrees per tick.
            class_243 steered = this.method_18798().method_1021(0.75D).method_1019(desired.method_1021(0.25D));
            // Skips rescaling when the blend nearly cancels, since a near-zero vector has no
            // usable direction.
            if (steered.method_1027() > 0.00001D) {
                this.method_18799(steered.method_1029().method_1021(0.55D));
            }
        }
    }

    @Override
    protected class_2394 method_7467() {
        return this.getBoltMode() == MODE_GRAVITY_RAY ? ModParticles.SHIMMER_GLINT : ModParticles.VOID_SPARKS;
    }

    @Override
    public boolean method_7468() {
        return false;
    }

    @Override
    protected void method_7454(class_3966 result) {
        super.method_7454(result);
        // Damage and effects apply only on the server and only to living targets; other hits get
        // just the superclass handling.
        if (this.method_37908().field_9236 || !(result.method_17782() instanceof class_1309 living)) {
            return;
        }
        class_1309 owner = this.method_24921() instanceof class_1309 livingOwner ? livingOwner : null;
        // Gravity ray deals 4 damage plus two vanilla effects, 60 ticks at amplifier 1 and 200
        // ticks at amplifier 0; plasma deals 6 damage and 120 ticks of void sickness.
        if (this.getBoltMode() == MODE_GRAVITY_RAY) {
            living.method_5643(this.method_48923().method_48815(this, owner), 4.0F);
            living.method_37222(new class_1293(class_1294.field_5902, 60, 1), owner);
            living.method_37222(new class_1293(class_1294.field_5906, 200, 0), owner);
        } else {
            living.method_5643(this.method_48923().method_48815(this, owner), 6.0F);
            living.method_37222(new class_1293(ModEffects.VOID_SICKNESS, 120, 0), owner);
        }
    }

    @Override
    protected void method_7488(class_239 result) {
        super.method_7488(result);
        // A miss leaves the bolt flying; any block or entity hit discards it after the superclass
        // has handled the hit.
        if (!this.method_37908().field_9236 && result.method_17783() != class_239.class_240.field_1333) {
            this.method_31472();
        }
    }

    @Override
    public void method_5652(class_2487 tag) {
        super.method_5652(tag);
        tag.method_10569("BoltMode", this.getBoltMode());
        tag.method_10569("BoltLife", this.field_6012);
    }

    @Override
    public void method_5749(class_2487 tag) {
        super.method_5749(tag);
        // A missing key reads as 0, which restores plasma mode.
        this.setBoltMode(tag.method_10550("BoltMode"));
    }
}
