/*
 * A status effect with only a category and colour, and no tick behaviour.
 */
package com.garsazo.effect;

import net.minecraft.class_1291;
import net.minecraft.class_4081;

public class AnchorEffect extends class_1291 {
    public AnchorEffect() {
        super(class_4081.field_18271, 0x5ADEC0);
    }
}
