/*
 * A parrot-based creature with its own attribute values (health 8, flying speed 0.45, movement
 * speed 0.25) and two methods that return results of inherited methods.
 */
package com.garsazo.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1453;
import net.minecraft.class_1924;
import net.minecraft.class_1937;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class StarfinchEntity extends class_1453 {
    public StarfinchEntity(class_1299<? extends class_1453> entityType, class_1937 level) {
        super(entityType, level);
    }

    public static class_5132.class_5133 createAttributes() {
        return class_1308.method_26828()
            .method_26868(class_5134.field_23716, 8.0D)
            .method_26868(class_5134.field_23720, 0.45D)
            .method_26868(class_5134.field_23719, 0.25D);
    }

    /**
     * Returns the inherited method_6584 result, typed as Object.
     */
    public Object method_47827() {
        return super.method_6584();
    }

    @Override
    public class_1924 method_48926() {
        return super.method_37908();
    }
}
