/*
 * Keeps a player under Night Vision by granting a fresh 300-tick copy, on the server side only.
 */
package com.garsazo.effect;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_4081;

/**
 * While active on a player, periodically re-applies a short Night Vision.
 */
public class WraithsightEffect extends class_1291 {

    public WraithsightEffect() {
        super(class_4081.field_18271, 0xE8E4FF);
    }

    @Override
    public void method_5572(class_1309 entity, int amplifier) {
        if (entity instanceof class_1657 && !entity.method_37908().field_9236) {
            entity.method_6092(new class_1293(class_1294.field_5925, 300, 0, true, false));
        }
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        // Fires every 260 ticks while each granted copy lasts 300, so the next one lands with 40
        // ticks still left on the old one.
        return duration % 260 == 0;
    }
}
