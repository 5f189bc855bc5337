package com.garsazo.item;

import net.minecraft.class_1792;

/**
 * Heart of the Void: the Void Leviathan's drop; an item with the settings ModItems gives it.
 */
public class HeartOfTheVoidItem extends class_1792 {
    public HeartOfTheVoidItem(class_1792.class_1793 properties) {
        super(properties);
    }
}
