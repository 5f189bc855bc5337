package com.garsazo.item;

import net.minecraft.class_1792;
import net.minecraft.class_1829;
import net.minecraft.class_1832;

/**
 * Rust-Bronze Sword: the heavy, slow sword of the RUST tier.
 */
public class RustBronzeSwordItem extends class_1829 {
    public RustBronzeSwordItem(class_1832 tier, int attackDamage, float attackSpeed, class_1792.class_1793 properties) {
        super(tier, attackDamage, attackSpeed, properties);
    }
}
