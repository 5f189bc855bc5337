/*
 * A light melee mob that hunts players. A landed hit lifts the target with levitation and then
 * lets it drift down under slow falling. The constructor clears the no-gravity flag, so the jelly
 * falls normally.
 */
package com.garsazo.entity;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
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

public class GlassJellyEntity extends class_1588 {
    public GlassJellyEntity(class_1299<? extends GlassJellyEntity> type, class_1937 world) {
        super(type, world);
        this.field_6194 = 4;
        // Passing false keeps gravity on for the jelly itself.
        this.method_5875(false);
    }

    public static class_5132.class_5133 createAttributes() {
        // 14 health and 2.5 attack make it weak up close. Its threat comes from the effects it
        // applies on hit.
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 14.0)
                .method_26868(class_5134.field_23721, 2.5)
                .method_26868(class_5134.field_23719, 0.24)
                .method_26868(class_5134.field_23717, 24.0);
    }

    @Override
    protected void method_5959() {
        // It chases at 1.2 times base speed and wanders at 0.9.
        this.field_6201.method_6277(2, new class_1366(this, 1.2, true));
        this.field_6201.method_6277(5, new class_1394(this, 0.9));
        this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 12.0F));
        this.field_6201.method_6277(7, new class_1376(this));
        this.field_6185.method_6277(1, new class_1399(this));
        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
    }

    @Override
    public boolean method_6121(class_1297 target) {
        boolean hit = super.method_6121(target);
        if (hit && target instanceof class_1309 living) {
            // Amplifier 1 gives levitation II for 50 ticks (2.5 seconds), lifting the target
            // faster than level I.
            living.method_37222(new class_1293(class_1294.field_5902, 50, 1), this);
            // Slow falling lasts 160 ticks and outlasts the levitation by 110, so the target lands
            // gently and takes no fall damage from the lift.
            living.method_37222(new class_1293(class_1294.field_5906, 160, 0), this);
        }
        return hit;
    }

    /**
     * Ambient, hurt and death sounds are fixed vanilla sounds.
     */
    @Override protected class_3414 method_5994() { return class_3417.field_15148; }
    @Override protected class_3414 method_6011(class_1282 source) { return class_3417.field_14620; }
    @Override protected class_3414 method_6002() { return class_3417.field_14849; }
}
