package com.garsazo.block;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

/** Magma Vent: a breathing vent that burns whatever stands on it. */
public final class VentBlock extends class_2248 {
    public VentBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    public void method_9591(class_1937 level, class_2338 pos, class_2680 state, class_1297 entity) {
        // Only living things are hurt, and only on the server.
        if (!level.field_9236 && entity instanceof class_1309 living) {
            living.method_5643(living.method_48923().method_48813(), 1.0F);
        }
        super.method_9591(level, pos, state, entity);
    }
}
