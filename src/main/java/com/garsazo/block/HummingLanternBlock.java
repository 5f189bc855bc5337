/*
 * A block that adds nothing to its base class; all behaviour comes from the passed properties.
 */
package com.garsazo.block;

import net.minecraft.class_2248;
import net.minecraft.class_4970;

/** Void Lantern: wisp-fueled lantern, light 15. */
public final class HummingLanternBlock extends class_2248 {
    public HummingLanternBlock(class_4970.class_2251 properties) {
        super(properties);
    }
}
