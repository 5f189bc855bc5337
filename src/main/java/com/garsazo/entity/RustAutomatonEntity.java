/*
 * A slow, armoured hostile melee mob that answers each successful hit with a burst of steam
 * particles, a hiss sound and 2 points of damage back to a nearby attacker. method_5643 lets the
 * parent apply the damage first and reacts only when that reports success, so a hit that is
 * blocked or cancelled triggers nothing. All of the reaction runs on the server. The goals in
 * method_5959 make it chase players, strike them in melee and strike back at whatever hurt it.
 */
package com.garsazo.entity;

import com.garsazo.registry.ModParticles;
import com.garsazo.registry.ModSounds;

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
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class RustAutomatonEntity extends class_1588 {
    public RustAutomatonEntity(class_1299<? extends RustAutomatonEntity> entityType, class_1937 level) {
        super(entityType, level);
        this.field_6194 = 12;
    }

    public static class_5132.class_5133 createAttributes() {
        return class_1588.method_26918()
            .method_26868(class_5134.field_23716, 50.0D)
            .method_26868(class_5134.field_23721, 6.0D)
            .method_26868(class_5134.field_23724, 6.0D)
            .method_26868(class_5134.field_23719, 0.22D)
            .method_26868(class_5134.field_23718, 0.9D)
            .method_26868(class_5134.field_23717, 24.0D);
    }

    @Override
    protected void method_5959() {
        this.field_6201.method_6277(2, new class_1366(this, 1.0D, true));
        this.field_6201.method_6277(5, new class_1394(this, 0.8D));
        this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 10.0F));
        this.field_6201.method_6277(7, new class_1376(this));
        this.field_6185.method_6277(1, new class_1399(this));
        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
    }

    @Override
    public boolean method_5643(class_1282 damageSource, float amount) {
        boolean damaged = super.method_5643(damageSource, amount);
        // The client check keeps the effects on the server, and the pattern match supplies the
        // server-level handle that the particle and sound calls need.
        if (damaged && !this.method_37908().field_9236 && this.method_37908() instanceof class_3218 serverLevel) {
            // 24 particles centred at 60% of the body height, spread 0.4 on each horizontal axis
            // and 0.6 vertically, with speed 0.05.
            serverLevel.method_14199(
                ModParticles.STEAM_CLOUD,
                this.method_23317(),
                this.method_23318() + this.method_17682() * 0.6D,
                this.method_23321(),
                24,
                0.4D,
                0.6D,
                0.4D,
                0.05D
            );
            serverLevel.method_8396(null, this.method_24515(), ModSounds.AUTOMATON_STEAM, class_3419.field_15251, 0.9F, 0.9F);

            // The responsible entity can be null, for example for environmental damage, and then
            // no recoil happens.
            class_1297 attacker = damageSource.method_5529();
            // A squared distance under 9 means closer than 3 blocks; an attacker 5 blocks away
            // (squared distance 25) takes nothing.
            if (attacker != null && attacker.method_5858(this) < 9.0D) {
                // The recoil is a fixed 2 points no matter how much damage this mob took.
                attacker.method_5643(this.method_48923().method_48813(), 2.0F);
            }
        }
        // The parent's result is returned unchanged, so callers see whether the damage really
        // applied.
        return damaged;
    }

    @Override
    protected class_3414 method_5994() {
        return class_3417.field_15233;
    }

    @Override
    protected class_3414 method_6011(class_1282 source) {
        return class_3417.field_14959;
    }

    @Override
    protected class_3414 method_6002() {
        return class_3417.field_15055;
    }
}
