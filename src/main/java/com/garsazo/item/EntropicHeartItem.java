package com.garsazo.item;

import net.minecraft.class_1792;

/**
 * Heart of Entropy: the Finale's drop; an item with the settings ModItems gives it.
 */
public class EntropicHeartItem extends class_1792 {
    public EntropicHeartItem(class_1792.class_1793 properties) {
        super(properties);
    }
}
