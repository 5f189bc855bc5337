/*
 * Defines a harmful status effect. On each scheduled pulse it deals one point of damage and wears
 * down every damageable armor piece the entity has on. Higher amplifiers make pulses come more
 * often and cost more durability.
 */
package com.garsazo.effect;

import net.minecraft.class_1291;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_4081;

/**
 * Corrosion DoT — deals small damage and rapidly degrades armor durability.
 */
public final class CorrosionEffect extends class_1291 {

    public CorrosionEffect() {
        super(class_4081.field_18272, 0x7A4A12);
    }

    @Override
    public void method_5572(class_1309 entity, int amplifier) {
        // The server alone applies damage and durability loss, so the client copy of the entity
        // does not repeat them.
        if (entity.method_37908().field_9236) return;
        // Deal damage
        if (entity.method_6032() > 1f) {
            entity.method_5643(entity.method_48923().method_48831(), 1f);
        }
        // Damage equipped armor (simulate corrosion)
        for (class_1304 slot : new class_1304[]{class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166}) {
            class_1799 armor = entity.method_6118(slot);
            if (!armor.method_7960() && armor.method_7963()) {
                // Durability lost per pulse is 1 + amplifier, so amplifier 0 costs 1 point and
                // amplifier 2 costs 3.
                armor.method_7956(1 + amplifier, entity, owner -> owner.method_20236(entity.method_6058()));
            }
        }
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        // The interval halves per amplifier level, capped at three halvings: amplifier 0 pulses
        // every 50 ticks, 1 every 25, 2 every 12, and 3 or more every 6. A pulse fires when the
        // remaining duration is a multiple of the interval.
        int interval = 50 >> Math.min(amplifier, 3);
        return duration % interval == 0;
    }
}
