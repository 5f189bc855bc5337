/*
 * A silverfish-based mob that keeps silverfish behaviour and stats. Every landed hit on a living
 * target also applies this mod's corrosion effect.
 */
package com.garsazo.entity;

import com.garsazo.registry.ModEffects;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1614;
import net.minecraft.class_1937;
import net.minecraft.class_3414;
import net.minecraft.class_3417;

/** Silverfish reskin with Corrosion effect touch. */
public class CorrodedLeechEntity extends class_1614 {

    public CorrodedLeechEntity(class_1299<? extends CorrodedLeechEntity> type, class_1937 world) {
        super(type, world);
    }

    @Override
    public boolean method_6121(class_1297 target) {
        boolean hit = super.method_6121(target);
        if (hit && target instanceof class_1309 living) {
            // 120 ticks at amplifier 0. Corrosion pulses when the remaining duration is a multiple
            // of 50, so it fires at 100 and 50: two pulses.
            living.method_37222(new class_1293(ModEffects.CORROSION, 120, 0), this);
        }
        return hit;
    }

    /**
     * Ambient, hurt and death sounds are fixed vanilla sounds.
     */
    @Override protected class_3414 method_5994() { return class_3417.field_14786; }
    @Override protected class_3414 method_6011(class_1282 source) { return class_3417.field_14593; }
    @Override protected class_3414 method_6002() { return class_3417.field_14673; }
}
