/*
 * Implements a projectile that becomes a short-lived gravity well. Each server tick it draws three
 * rotating particle arms, and once past age 10 it pulls nearby entities toward itself. At age 120
 * collapse pushes living entities outward, damages them, applies an effect and removes the
 * projectile. Landing zeroes its velocity and raises a younger age to 20, so the pull works at
 * once and at most 100 ticks remain.
 */
package com.garsazo.entity;

import com.garsazo.registry.ModEntities;
import com.garsazo.registry.ModItems;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3857;

public final class SingularityEntity extends class_3857 {

    /**
     * Ticks since creation; it goes up on both sides, but only server code acts on it, and this
     * class does not save it.
     */
    private int age;

    public SingularityEntity(class_1299<? extends SingularityEntity> type, class_1937 level) {
        super(type, level);
        this.method_5875(true);
    }

    @Override
    protected class_1792 method_16942() {
        return ModItems.SINGULARITY_GRENADE;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        this.age++;

        class_243 position = this.method_19538();
        if (this.method_37908() instanceof class_3218 serverLevel) {
            // The ring radius swings between 1.4 and 1.8; the three arms sit 120 degrees apart,
            // turn 0.45 radians per tick and place one particle each per tick.
            double radius = 1.6 + 0.2 * Math.sin(this.age * 0.4);
            for (int arm = 0; arm < 3; arm++) {
                double angle = this.age * 0.45 + arm * (Math.PI * 2.0 / 3.0);
                serverLevel.method_14199(
                        class_2398.field_11214,
                        position.field_1352 + Math.cos(angle) * radius,
                        position.field_1351 + 0.15 * Math.sin(this.age * 0.7),
                        position.field_1350 + Math.sin(angle) * radius,
                        1,
                        0.0,
                        0.0,
                        0.0,
                        0.0
                );
            }

            if (this.age > 10) {
                // Reaches every entity whose box meets this box grown by 7 blocks; each tick adds
                // 0.14 of speed toward the centre to each one reached.
                class_238 pull = this.method_5829().method_1014(7.0);
                for (class_1297 target : this.method_37908().method_8335(this, pull)) {
                    // Living entities are always pulled; any other entity only when method_6136 on
                    // its type's method_5891 result is true.
                    if (!(target instanceof class_1309) && !target.method_5864().method_5891().method_6136()) {
                        continue;
                    }
                    class_243 toward = position.method_1020(target.method_19538()).method_1029().method_1021(0.14);
                    target.method_18799(target.method_18798().method_1019(toward));
                    target.field_6037 = true;
                }
            }

            // Reached at age 120, or 100 ticks after a landing that raised the age to 20.
            if (this.age >= 120) {
                this.collapse(serverLevel);
            }
        }
    }

    @Override
    protected void method_7488(class_239 result) {
        super.method_7488(result);
        // The well stays at the impact point because its velocity is zeroed here.
        this.method_18799(class_243.field_1353);
        // A hit at age 5 jumps to 20, so the pull starts on the next tick and collapse comes 100
        // ticks later; a hit at age 50 leaves the age as it is.
        if (!this.method_37908().field_9236 && this.age < 20) {
            this.age = 20;
        }
    }

    private void collapse(class_3218 serverLevel) {
        class_243 position = this.method_19538();
        serverLevel.method_14199(
                class_2398.field_11221,
                position.field_1352,
                position.field_1351,
                position.field_1350,
                1,
                0.0,
                0.0,
                0.0,
                0.0
        );
        serverLevel.method_14199(
                class_2398.field_11207,
                position.field_1352,
                position.field_1351,
                position.field_1350,
                60,
                1.6,
                1.6,
                1.6,
                0.1
        );
        serverLevel.method_43128(
                null,
                position.field_1352,
                position.field_1351,
                position.field_1350,
                class_3417.field_14803,
                class_3419.field_15248,
                0.8f,
                0.6f
        );

        // Only living entities near its box grown by 4 are hit: each gets 0.9 of speed away from
        // the centre plus 0.35 upward, takes 5 damage credited to this entity and method_24921's
        // result, and gets the effect for 80 ticks at amplifier 1.
        for (class_1297 nearby : serverLevel.method_8335(this, this.method_5829().method_1014(4.0))) {
            if (!(nearby instanceof class_1309 living)) {
                continue;
            }
            class_243 away = living.method_19538().method_1020(position).method_1029().method_1021(0.9);
            living.method_18799(living.method_18798().method_1019(away).method_1031(0.0, 0.35, 0.0));
            living.field_6037 = true;
            living.method_5643(this.method_48923().method_48815(living, this.method_24921()), 5.0f);
            living.method_6092(new class_1293(class_1294.field_5909, 80, 1));
        }

        // The removal keeps collapse from running again on later ticks, when the age would still
        // be 120 or more.
        this.method_31472();
    }

    public static class_1299<SingularityEntity> typeHolder() {
        return ModEntities.SINGULARITY;
    }
}
