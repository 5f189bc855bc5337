/*
 * A status effect with only a category and colour, and no tick behaviour.
 */
package com.garsazo.effect;

import net.minecraft.class_1291;
import net.minecraft.class_4081;

public class VoidstepEffect extends class_1291 {
    public VoidstepEffect() {
        super(class_4081.field_18271, 0xC084FC);
    }
}
