/*
 * A drake subtype that stays a baby for good, breeds with CHORUS_NECTAR and has its own attribute
 * values built on the tameable base.
 */
package com.garsazo.entity;

import com.garsazo.registry.ModItems;

import net.minecraft.class_1299;
import net.minecraft.class_1321;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class VoidWhelpEntity extends AetherDrakeEntity {
    public VoidWhelpEntity(class_1299<? extends AetherDrakeEntity> entityType, class_1937 level) {
        super(entityType, level);
        this.field_6194 = 2;
    }

    public static class_5132.class_5133 createAttributes() {
        return class_1321.method_26828()
            .method_26868(class_5134.field_23716, 24.0D)
            .method_26868(class_5134.field_23721, 3.0D)
            .method_26868(class_5134.field_23719, 0.34D)
            .method_26868(class_5134.field_23728, 0.7D)
            .method_26868(class_5134.field_23717, 36.0D);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Keep the whelp a baby permanently
        if (this.method_5618() != -24000) {
            this.method_5614(-24000);
        }
    }

    @Override
    public boolean method_6481(class_1799 stack) {
        // Only CHORUS_NECTAR counts as this whelp's breeding item.
        return stack.method_31574(ModItems.CHORUS_NECTAR);
    }
}
