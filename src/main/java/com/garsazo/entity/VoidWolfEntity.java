/*
 * A wolf variant with its own attribute values whose offspring are VoidWolf pups, tamed to the
 * same owner when this parent is tamed.
 */
package com.garsazo.entity;

import com.garsazo.registry.ModEntities;

import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1321;
import net.minecraft.class_1493;
import net.minecraft.class_1924;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import org.jetbrains.annotations.Nullable;

public class VoidWolfEntity extends class_1493 {
    public VoidWolfEntity(class_1299<? extends class_1493> entityType, class_1937 level) {
        super(entityType, level);
    }

    public static class_5132.class_5133 createAttributes() {
        return class_1321.method_26828()
            .method_26868(class_5134.field_23716, 24.0D)
            .method_26868(class_5134.field_23719, 0.32D)
            .method_26868(class_5134.field_23721, 5.0D)
            .method_26868(class_5134.field_23717, 32.0D)
            .method_26868(class_5134.field_23724, 4.0D);
    }

    @Override
    public class_1924 method_48926() {
        // Returns the entity's current world through the inherited method_37908.
        return super.method_37908();
    }

    @Nullable
    @Override
    public class_1296 method_5613(class_3218 level, class_1296 otherParent) {
        // A Void Wolf pup, tamed to this wolf's owner when this wolf is tamed; null if none is made.
        VoidWolfEntity pup = ModEntities.VOID_WOLF.method_5883(level);
        // Only this parent's tamed state counts; the other parent is ignored, and an untamed
        // parent produces a wild pup.
        if (pup != null && this.method_6181()) {
            pup.method_6174(this.method_6139());
            // The owner is copied first, then the pup is marked as tamed.
            pup.method_6173(true);
        }
        return pup;
    }
}
