/*
 * A fast, fragile hostile mob that hunts players. It keeps itself afloat, pounces at its target
 * and then fights in melee, setting anything it hits on fire. Its low health is offset by high
 * speed and a long follow range.
 */
package com.garsazo.entity;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1347;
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

public class CinderImpEntity extends class_1588 {
    public CinderImpEntity(class_1299<? extends CinderImpEntity> type, class_1937 world) {
        super(type, world);
        // Low experience reward, matching its 12 health.
        this.field_6194 = 4;
    }

    public static class_5132.class_5133 createAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 12.0)
                .method_26868(class_5134.field_23721, 2.0)
                .method_26868(class_5134.field_23719, 0.38)
                .method_26868(class_5134.field_23717, 32.0);
    }

    @Override
    protected void method_5959() {
        // Priority 0 puts swimming ahead of all other goals, so the imp keeps its head above water
        // even mid-chase.
        this.field_6201.method_6277(0, new class_1347(this));
        // It leaps at the target with 0.4 upward velocity, ranked above the melee goal so a pounce
        // can open the attack.
        this.field_6201.method_6277(1, new class_1359(this, 0.4f));
        // It chases at 1.5 times its base speed of 0.38, the fastest pursuit in this package.
        this.field_6201.method_6277(2, new class_1366(this, 1.5, true));
        this.field_6201.method_6277(5, new class_1394(this, 1.2));
        this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 12.0F));
        this.field_6201.method_6277(7, new class_1376(this));
        this.field_6185.method_6277(1, new class_1399(this));
        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
    }

    @Override
    public boolean method_6121(class_1297 target) {
        boolean hit = super.method_6121(target);
        // Like the golem, it sets fire only on a landed hit, here passing 60 where the golem
        // passes 50.
        if (hit) target.method_20803(60);
        return hit;
    }

    /**
     * Ambient, hurt and death sounds are fixed vanilla sounds.
     */
    @Override protected class_3414 method_5994() { return class_3417.field_14847; }
    @Override protected class_3414 method_6011(class_1282 source) { return class_3417.field_15005; }
    @Override protected class_3414 method_6002() { return class_3417.field_14889; }
}
