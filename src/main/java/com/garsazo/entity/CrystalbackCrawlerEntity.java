/*
 * A slow, heavily armored melee mob that hunts players and slows anything it hits. It overrides
 * only its hurt and death sounds, so it keeps the inherited ambient sound.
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

public class CrystalbackCrawlerEntity extends class_1588 {
    public CrystalbackCrawlerEntity(class_1299<? extends CrystalbackCrawlerEntity> type, class_1937 world) {
        super(type, world);
        // Experience the mob is worth when killed.
        this.field_6194 = 6;
    }

    public static class_5132.class_5133 createAttributes() {
        // 8 armor, 2 armor toughness and 0.5 knockback resistance make it tanky. Its 0.21 movement
        // speed keeps it slow to close distance.
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 24.0)
                .method_26868(class_5134.field_23721, 4.5)
                .method_26868(class_5134.field_23719, 0.21)
                .method_26868(class_5134.field_23724, 8.0)
                .method_26868(class_5134.field_23725, 2.0)
                .method_26868(class_5134.field_23718, 0.5)
                .method_26868(class_5134.field_23717, 20.0);
    }

    @Override
    protected void method_5959() {
        // It chases at its base speed and wanders at 0.8 of it.
        this.field_6201.method_6277(2, new class_1366(this, 1.0, true));
        this.field_6201.method_6277(5, new class_1394(this, 0.8));
        this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 10.0F));
        this.field_6201.method_6277(7, new class_1376(this));
        this.field_6185.method_6277(1, new class_1399(this));
        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
    }

    @Override
    public boolean method_6121(class_1297 target) {
        boolean hit = super.method_6121(target);
        if (hit && target instanceof class_1309 living) {
            // Amplifier 1 gives slowness at level II for 60 ticks (3 seconds), applied only on a
            // landed hit on a living target.
            living.method_37222(new class_1293(class_1294.field_5909, 60, 1), this);
        }
        return hit;
    }

    /**
     * With no ambient sound override, the class uses whatever its superclass provides.
     */
    @Override protected class_3414 method_6011(class_1282 source) { return class_3417.field_14658; }
    @Override protected class_3414 method_6002() { return class_3417.field_15026; }
}
