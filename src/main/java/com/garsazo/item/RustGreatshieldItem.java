package com.garsazo.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.UUID;

import net.minecraft.class_1304;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1792;
import net.minecraft.class_1819;
import net.minecraft.class_5134;

/**
 * Rust Greatshield — tower shield with +50% knockback resistance while held in either hand.
 * <p>
 * Blocking, thorns and the knockback cancel while blocking are handled in ModCommonEvents.
 */
public class RustGreatshieldItem extends class_1819 {

    /** One modifier id per hand, so a greatshield in each hand gives two distinct modifiers. */
    private static final UUID MAIN_HAND_KNOCKBACK_ID = UUID.fromString("6f1c2a4e-3b7d-4c59-9e21-8a0d5b3f7c11");
    private static final UUID OFF_HAND_KNOCKBACK_ID = UUID.fromString("b84e9d17-52a6-4f03-a1c8-2e6f0d9b4a72");

    public RustGreatshieldItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
        if (slot != class_1304.field_6173 && slot != class_1304.field_6171) return super.method_7844(slot);
        UUID id = slot == class_1304.field_6173 ? MAIN_HAND_KNOCKBACK_ID : OFF_HAND_KNOCKBACK_ID;
        // 0.5 added to knockback resistance, which runs from 0 (none) to 1 (immune).
        return ImmutableMultimap.of(class_5134.field_23718, new class_1322(id,
                "Greatshield knockback resistance", 0.5, class_1322.class_1323.field_6328));
    }
}
