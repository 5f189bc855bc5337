/*
 * A ranged hostile caster. Its priority-2 goal keeps it within 18 blocks of its target and calls
 * method_7105 every 30 to 60 ticks. Each call fires one ArcaneBolt from the entity registry in
 * gravity-ray mode at speed 1.6, aimed straight at the centre of the target's bounding box. It
 * then adds a small particle puff at its eyes and a high-pitched sound. It targets players and
 * strikes back at whatever hurt it.
 */
package com.garsazo.entity;

import com.garsazo.entity.projectile.ArcaneBoltEntity;
import com.garsazo.registry.ModEntities;
import com.garsazo.registry.ModParticles;
import com.garsazo.registry.ModSounds;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1381;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1603;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class VoidCultistEntity extends class_1588 implements class_1603 {
    public VoidCultistEntity(class_1299<? extends VoidCultistEntity> entityType, class_1937 level) {
        super(entityType, level);
        this.field_6194 = 6;
    }

    public static class_5132.class_5133 createAttributes() {
        return class_1588.method_26918()
            .method_26868(class_5134.field_23716, 24.0D)
            .method_26868(class_5134.field_23721, 4.0D)
            .method_26868(class_5134.field_23719, 0.25D)
            .method_26868(class_5134.field_23717, 32.0D);
    }

    @Override
    protected void method_5959() {
        // Arguments in order: movement speed 1.1, minimum and maximum ticks between shots (30 and
        // 60), and maximum attack range 18 blocks.
        this.field_6201.method_6277(2, new class_1381(this, 1.1D, 30, 60, 18.0F));
        this.field_6201.method_6277(5, new class_1394(this, 0.9D));
        this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 16.0F));
        this.field_6201.method_6277(7, new class_1376(this));
        this.field_6185.method_6277(1, new class_1399(this));
        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
    }

    @Override
    public void method_7105(class_1309 target, float distanceFactor) {
        // The direction runs from this mob's eye position to the target's box centre and is scaled
        // to length 1. For example, an offset of (3, 4, 0) has length 5 and becomes (0.6, 0.8, 0);
        // the bolt's speed is passed separately.
        class_243 direction = target.method_5829().method_1005().method_1020(this.method_33571()).method_1029();
        ArcaneBoltEntity.fire(ModEntities.ARCANE_BOLT, this.method_37908(), this, direction, ArcaneBoltEntity.MODE_GRAVITY_RAY, 1.6F);
        // The particle burst needs the server-level handle: 10 particles at eye height with a 0.15
        // spread and speed 0.02.
        if (this.method_37908() instanceof class_3218 serverLevel) {
            serverLevel.method_14199(ModParticles.SHIMMER_GLINT, this.method_23317(), this.method_23320(), this.method_23321(), 10, 0.15D, 0.15D, 0.15D, 0.02D);
        }
        // The teleport sound is reused at pitch 1.8, which raises it well above its normal pitch
        // of 1.0.
        this.method_5783(ModSounds.SOVEREIGN_TELEPORT, 1.0F, 1.8F);
    }

    @Override
    protected class_3414 method_5994() {
        return class_3417.field_14976;
    }

    @Override
    protected class_3414 method_6011(class_1282 source) {
        return class_3417.field_15159;
    }

    @Override
    protected class_3414 method_6002() {
        return class_3417.field_15049;
    }
}
