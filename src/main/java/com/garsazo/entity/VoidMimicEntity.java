/*
 * A melee hostile mob: its goal list combines class_1359, melee chasing, wandering and looking
 * around, and it targets players or whatever hurts it. On every call of method_6007, while
 * method_24828 is true and it has a target, it has a 1 in 14 chance of adding upward velocity,
 * which makes its approach jumpy.
 */
package com.garsazo.entity;

import com.garsazo.registry.ModSounds;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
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

/**
 * The Void Mimic – a melee stalker that leaps at its target and hops
 * unpredictably while hunting.
 */
public final class VoidMimicEntity extends class_1588 {

    public VoidMimicEntity(class_1299<? extends class_1588> type, class_1937 level) {
        super(type, level);
    }

    public static class_5132.class_5133 createAttributes() {
        // Builds on class_1588's base set and overrides five values.
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 26.0)
                .method_26868(class_5134.field_23721, 5.5)
                .method_26868(class_5134.field_23719, 0.38)
                .method_26868(class_5134.field_23717, 24.0)
                .method_26868(class_5134.field_23724, 4.0);
    }

    @Override
    protected void method_5959() {
        // The only values at 3 and 4 in field_6201: class_1359 with 0.45 and a melee goal at a
        // speed of 1.35.
        this.field_6201.method_6277(3, new class_1359(this, 0.45f));
        this.field_6201.method_6277(4, new class_1366(this, 1.35, true));
        this.field_6201.method_6277(7, new class_1394(this, 1.0));
        this.field_6201.method_6277(8, new class_1361(this, class_1657.class, 10.0f));
        this.field_6201.method_6277(9, new class_1376(this));
        this.field_6185.method_6277(1, new class_1399(this));
        this.field_6185.method_6277(2, new class_1400(this, class_1657.class, true));
    }

    @Override
    public void method_6007() {
        super.method_6007();
        // Occasional random hop while it has a target.
        if (!this.method_24828() || this.method_5968() == null || this.field_5974.method_43048(14) != 0) {
            return;
        }
        // Adds 0.22 to the y velocity and keeps the horizontal parts, so the hop keeps the current
        // momentum.
        this.method_18799(this.method_18798().method_1031(0.0, 0.22, 0.0));
    }

    @Override
    protected class_3414 method_5994() {
        return ModSounds.HIVEMOTHER_CHITTER;
    }

    @Override
    protected class_3414 method_6011(class_1282 source) {
        return class_3417.field_14593;
    }

    @Override
    protected class_3414 method_6002() {
        return class_3417.field_14673;
    }

    @Override
    public int method_5970() {
        // Overrides the parent's value with a fixed 120.
        return 120;
    }
}
