/*
 * A hostile melee mob that hunts players and blinds anything it hits. After the normal tick, every
 * fourth server tick it finds the closest player within 20 blocks. It turns invisible unless that
 * player is within 8 blocks, and while visible it glows. Goals, attributes and sounds are fixed
 * for the class.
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

public class AshPhantomEntity extends class_1588 {
    /**
     * Squared so it can be compared straight to a squared distance without a root; 64 is 8 blocks.
     */
    private static final double VISIBLE_DISTANCE_SQR = 64.0;

    public AshPhantomEntity(class_1299<? extends AshPhantomEntity> type, class_1937 world) {
        super(type, world);
        // Experience the mob is worth when killed.
        this.field_6194 = 6;
    }

    public static class_5132.class_5133 createAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 22.0)
                .method_26868(class_5134.field_23721, 4.0)
                .method_26868(class_5134.field_23719, 0.3)
                .method_26868(class_5134.field_23717, 32.0);
    }

    @Override
    protected void method_5959() {
        // Lower numbers take priority. Chasing and melee come before wandering and looking around.
        this.field_6201.method_6277(2, new class_1366(this, 1.2, true));
        this.field_6201.method_6277(5, new class_1394(this, 1.0));
        this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 14.0F));
        this.field_6201.method_6277(7, new class_1376(this));
        // Fighting back against whoever hurt it ranks above seeking out the nearest player.
        this.field_6185.method_6277(1, new class_1399(this));
        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Visibility runs only on the server and only when age is a multiple of 4. This cuts the
        // player search to a quarter of ticks, so a change can lag by up to three ticks.
        if (!this.method_37908().field_9236 && this.field_6012 % 4 == 0) {
            class_1657 target = this.method_37908().method_18460(this, 20.0);
            // For example, a player 10 blocks away gives 100 > 64, so the phantom is hidden; at 7
            // blocks it gives 49, so it is visible and glowing. With no player within 20 blocks it
            // stays hidden.
            boolean hidden = target == null || this.method_5858(target) > VISIBLE_DISTANCE_SQR;
            this.method_5648(hidden);
            this.method_5834(!hidden);
        }
    }

    @Override
    public boolean method_6121(class_1297 target) {
        boolean hit = super.method_6121(target);
        if (hit && target instanceof class_1309 living) {
            // Only a landed hit on a living target applies blindness: 80 ticks (4 seconds) at
            // level I.
            living.method_37222(new class_1293(class_1294.field_5919, 80, 0), this);
        }
        return hit;
    }

    @Override protected class_3414 method_5994() { return class_3417.field_14813; }
    @Override protected class_3414 method_6011(class_1282 source) { return class_3417.field_15149; }
    @Override protected class_3414 method_6002() { return class_3417.field_14974; }
}
