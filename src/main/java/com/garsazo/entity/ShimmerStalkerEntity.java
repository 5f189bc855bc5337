/*
 * A fast hostile mob that leaps at players, fights them in melee and hides according to light.
 * Every fifth server tick it reads the light level at its block. In bright light it turns
 * invisible; in dim light it becomes visible and sets the opposite flag through method_5834. Each
 * hit that lands also gives a living target an 80-tick status effect and a small upward push.
 */
package com.garsazo.entity;

import com.garsazo.registry.ModSounds;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1359;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class ShimmerStalkerEntity extends class_1588 {
    /**
     * The comparison is strict: light 8 or more means invisible, while 7 or less means visible.
     */
    private static final int INVISIBLE_LIGHT_THRESHOLD = 7;

    public ShimmerStalkerEntity(class_1299<? extends ShimmerStalkerEntity> entityType, class_1937 level) {
        super(entityType, level);
        this.field_6194 = 6;
    }

    public static class_5132.class_5133 createAttributes() {
        return class_1588.method_26918()
            .method_26868(class_5134.field_23716, 24.0D)
            .method_26868(class_5134.field_23721, 4.5D)
            .method_26868(class_5134.field_23719, 0.34D)
            .method_26868(class_5134.field_23717, 32.0D)
            .method_26868(class_5134.field_23718, 0.1D);
    }

    @Override
    protected void method_5959() {
        // The leap at priority 1 is chosen before the melee chase at priority 2; 0.45 is the
        // leap's upward velocity.
        this.field_6201.method_6277(1, new class_1359(this, 0.45F));
        this.field_6201.method_6277(2, new class_1366(this, 1.3D, true));
        this.field_6201.method_6277(5, new class_1394(this, 0.9D));
        this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 12.0F));
        this.field_6201.method_6277(7, new class_1376(this));
        this.field_6185.method_6277(1, new class_1399(this));
        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // The check runs only on the server and only when age is a multiple of 5 (0, 5, 10, ...),
        // so light is read four times a second at 20 ticks per second.
        if (!this.method_37908().field_9236 && this.field_6012 % 5 == 0) {
            int light = this.method_37908().method_22339(this.method_24515());
            boolean shouldStayInvisible = light > INVISIBLE_LIGHT_THRESHOLD;
            // The two flags are always set to opposite values: light 9 gives invisible with the
            // second flag off, and light 7 gives visible with it on.
            this.method_5648(shouldStayInvisible);
            this.method_5834(!shouldStayInvisible);
        }
    }

    @Override
    public boolean method_6121(class_1297 target) {
        boolean hit = super.method_6121(target);
        // Runs only when the parent reports the hit landed, and only for living targets, which can
        // hold status effects.
        if (hit && target instanceof class_1309 livingTarget) {
            // Lasts 80 ticks at amplifier 0 (level I), which is 4 seconds at 20 ticks per second;
            // this mob is recorded as the effect's source.
            livingTarget.method_37222(new class_1293(class_1294.field_5919, 80, 0), this);
            livingTarget.method_18799(livingTarget.method_18798().method_1031(0.0D, 0.25D, 0.0D));
            // Adds 0.25 to the target's current vertical speed; marking the velocity as changed
            // makes it get sent to the client, which a player target needs to feel the push.
            livingTarget.field_6037 = true;
        }
        return hit;
    }

    @Override
    protected class_3414 method_5994() {
        return ModSounds.STALKER_AMBIENT;
    }

    @Override
    protected class_3414 method_6011(class_1282 source) {
        return class_3417.field_14797;
    }

    @Override
    protected class_3414 method_6002() {
        return class_3417.field_14608;
    }
}
