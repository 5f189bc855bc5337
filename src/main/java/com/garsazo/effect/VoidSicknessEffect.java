/*
 * A harmful status effect that damages its target on the server, more often as the amplifier
 * rises.
 */
package com.garsazo.effect;

import net.minecraft.class_1282;
import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_4081;

/**
 * Damage over time, dealt more often at higher levels.
 */
public final class VoidSicknessEffect extends class_1291 {

    public VoidSicknessEffect() {
        super(class_4081.field_18272, 0x2B0A4A);
    }

    @Override
    public void method_5572(class_1309 entity, int amplifier) {
        if (!entity.method_37908().field_9236) {
            class_1282 source = entity.method_48923().method_48831();
            // Amplifier 0 deals 1.0 and amplifier 2 deals 2.0.
            entity.method_5643(source, 1.0F + 0.5F * amplifier);
        }
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        // The interval halves per level up to amplifier 3: 40, 20, 10, then 5 ticks.
        int interval = 40 >> Math.min(amplifier, 3);        // every 2s, faster with level
        return duration % interval == 0;
    }
}
