package com.garsazo.item;

import net.minecraft.class_1792;

/**
 * Star Tether: an item with the settings ModItems gives it.
 */
public class StarTetherItem extends class_1792 {
    public StarTetherItem(class_1792.class_1793 properties) {
        super(properties);
    }
}
