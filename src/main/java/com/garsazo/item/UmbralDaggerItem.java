package com.garsazo.item;

import net.minecraft.class_1792;
import net.minecraft.class_1829;
import net.minecraft.class_1832;

/**
 * Umbral Dagger: the featherweight, fast sword of the UMBRAL tier.
 */
public class UmbralDaggerItem extends class_1829 {
    public UmbralDaggerItem(class_1832 tier, int attackDamage, float attackSpeed, class_1792.class_1793 properties) {
        super(tier, attackDamage, attackSpeed, properties);
    }
}
