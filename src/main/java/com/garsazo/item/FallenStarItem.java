package com.garsazo.item;

import net.minecraft.class_1792;

/**
 * Fallen Star: dropped by shooting stars; an item with the settings ModItems gives it.
 */
public class FallenStarItem extends class_1792 {
    public FallenStarItem(class_1792.class_1793 properties) {
        super(properties);
    }
}
