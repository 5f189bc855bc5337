/*
 * A bat-based ambient flyer with its own attributes: 6 health, a 0.6 flying speed and a 16-block
 * follow range. It uses a custom wing sound as its ambient sound and plays it less often than the
 * default.
 */
package com.garsazo.entity;

import com.garsazo.registry.ModSounds;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1420;
import net.minecraft.class_1937;
import net.minecraft.class_3414;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class GlimmerMothEntity extends class_1420 {

    public GlimmerMothEntity(class_1299<? extends GlimmerMothEntity> type, class_1937 world) {
        super(type, world);
    }

    public static class_5132.class_5133 createAttributes() {
        // It builds on the base mob attributes, not the hostile set, because the moth never
        // attacks.
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 6.0)
                .method_26868(class_5134.field_23720, 0.6)
                .method_26868(class_5134.field_23719, 0.3)
                .method_26868(class_5134.field_23717, 16.0);
    }

    @Override
    public class_3414 method_5994() { return ModSounds.MOTH_WING; }
    /**
     * At least 80 ticks (4 seconds) pass between ambient wing sounds.
     */
    @Override public int method_5970() { return 80; }
}
