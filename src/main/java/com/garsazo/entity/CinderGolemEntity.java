/*
 * A heavy, slow melee mob. It has high health, armor, attack knockback and knockback resistance,
 * and it hunts players. Any entity it lands a hit on is set on fire. It replaces the surface-based
 * footstep sound with one fixed sound.
 */
package com.garsazo.entity;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class CinderGolemEntity extends class_1588 {
    public CinderGolemEntity(class_1299<? extends CinderGolemEntity> type, class_1937 world) {
        super(type, world);
        // Worth twice the experience of the mid-tier mobs in this package.
        this.field_6194 = 12;
    }

    public static class_5132.class_5133 createAttributes() {
        // 45 health, 6 armor and 0.85 knockback resistance make it hard to move or kill. Its 0.19
        // speed is the slowest here, and 1.5 attack knockback pushes targets back.
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 45.0)
                .method_26868(class_5134.field_23721, 7.0)
                .method_26868(class_5134.field_23724, 6.0)
                .method_26868(class_5134.field_23719, 0.19)
                .method_26868(class_5134.field_23722, 1.5)
                .method_26868(class_5134.field_23718, 0.85)
                .method_26868(class_5134.field_23717, 24.0);
    }

    @Override
    protected void method_5959() {
        this.field_6201.method_6277(2, new class_1366(this, 1.0, true));
        // It wanders at 0.7 of base speed, slower than its chase speed of 1.0.
        this.field_6201.method_6277(5, new class_1394(this, 0.7));
        this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 12.0F));
        this.field_6201.method_6277(7, new class_1376(this));
        this.field_6185.method_6277(1, new class_1399(this));
        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
    }

    @Override
    public boolean method_6121(class_1297 target) {
        boolean hit = super.method_6121(target);
        // Fire is set only when the superclass reports a landed hit, so a miss ignites nothing.
        // Any entity can burn, not only living ones.
        if (hit) target.method_20803(50);
        return hit;
    }

    /**
     * Position and block state are ignored, so every step plays the same sound at volume 0.8 and
     * pitch 0.6, whatever the surface.
     */
    @Override public void method_5712(class_2338 pos, class_2680 state) {
        this.method_5783(class_3417.field_15233, 0.8f, 0.6f);
    }

    /**
     * Ambient, hurt and death sounds are fixed vanilla sounds.
     */
    @Override protected class_3414 method_5994() { return class_3417.field_21077; }
    @Override protected class_3414 method_6011(class_1282 source) { return class_3417.field_14959; }
    @Override protected class_3414 method_6002() { return class_3417.field_15055; }
}
