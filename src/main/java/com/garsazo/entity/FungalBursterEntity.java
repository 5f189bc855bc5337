/*
 * A melee mob that hunts players, with a 30% chance to poison on each landed hit. When it dies on
 * the server it bursts. It sprays mist particles, poisons every other living entity within 4
 * blocks of its hitbox, and plays a loud low sound.
 */
package com.garsazo.entity;

import com.garsazo.registry.ModParticles;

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
import net.minecraft.class_238;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class FungalBursterEntity extends class_1588 {
    public FungalBursterEntity(class_1299<? extends FungalBursterEntity> type, class_1937 world) {
        super(type, world);
        // Experience the mob is worth when killed.
        this.field_6194 = 4;
    }

    public static class_5132.class_5133 createAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 16.0)
                .method_26868(class_5134.field_23721, 3.0)
                .method_26868(class_5134.field_23719, 0.2)
                .method_26868(class_5134.field_23717, 24.0);
    }

    @Override
    protected void method_5959() {
        this.field_6201.method_6277(2, new class_1366(this, 1.1, true));
        this.field_6201.method_6277(5, new class_1394(this, 0.8));
        this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 10.0F));
        this.field_6201.method_6277(7, new class_1376(this));
        this.field_6185.method_6277(1, new class_1399(this));
        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
    }

    @Override
    public boolean method_6121(class_1297 target) {
        boolean hit = super.method_6121(target);
        // The random roll runs only after a landed hit on a living target. The next float falls in
        // [0, 1), so values below 0.3 give a 30% chance of 100 ticks of poison at level I.
        if (hit && target instanceof class_1309 living && this.field_5974.method_43057() < 0.3f) {
            living.method_37222(new class_1293(class_1294.field_5899, 100, 0), this);
        }
        return hit;
    }

    @Override
    public void method_6078(class_1282 source) {
        // The normal death handling runs first, and the burst follows.
        super.method_6078(source);
        if (!this.method_37908().field_9236) {
            // Detonate — spread poison cloud
            if (this.method_37908() instanceof class_3218 server) {
                // The instanceof check yields the server world needed to send particles. It sends
                // 48 mist particles centered 0.8 above the feet, spread 1.6 horizontally and 0.9
                // vertically, at speed 0.02.
                server.method_14199(ModParticles.CORROSIVE_MIST, this.method_23317(), this.method_23318() + 0.8, this.method_23321(), 48, 1.6, 0.9, 1.6, 0.02);
            }
            // The hitbox grows by 4 on every side. Any living entity whose box meets the grown box
            // is caught.
            class_238 burst = this.method_5829().method_1014(4.0);
            for (class_1309 living : this.method_37908().method_18467(class_1309.class, burst)) {
                // The burster itself is skipped, and so is anything already dead. Each victim gets
                // 160 ticks of poison, longer than the 100-tick on-hit dose.
                if (living != this && living.method_5805()) {
                    living.method_37222(new class_1293(class_1294.field_5899, 160, 0), this);
                }
            }
            // Volume 1.2 and pitch 0.7 make the burst louder and lower than normal.
            this.method_5783(class_3417.field_15095, 1.2f, 0.7f);
        }
    }

    /**
     * Ambient, hurt and death sounds are fixed vanilla sounds.
     */
    @Override protected class_3414 method_5994() { return class_3417.field_14786; }
    @Override protected class_3414 method_6011(class_1282 source) { return class_3417.field_15014; }
    @Override protected class_3414 method_6002() { return class_3417.field_14763; }
}
