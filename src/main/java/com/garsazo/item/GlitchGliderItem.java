package com.garsazo.item;

import net.minecraft.class_1770;
import net.minecraft.class_1792;

/**
 * Glider item built on the vanilla elytra item.
 */
public class GlitchGliderItem extends class_1770 {
    public GlitchGliderItem(class_1792.class_1793 properties) {
        super(properties);
    }
}
