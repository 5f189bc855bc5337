package com.garsazo.item;

import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_1832;

/**
 * Cosmic Cleaver: colossal star-metal cleaver axe of the STAR tier.
 */
public class CosmicCleaverAxeItem extends class_1743 {
    public CosmicCleaverAxeItem(class_1832 tier, float attackDamage, float attackSpeed, class_1792.class_1793 properties) {
        super(tier, attackDamage, attackSpeed, properties);
    }
}
