/*
 * Builds an attribute set from class_1510.method_26903 with field_23716 set to 320.0 and
 * field_23724 to 8.0, then stores it in the SUPPLIERS map under class_1299.field_6116, replacing
 * any entry held there.
 */
package com.garsazo.registry;

import com.garsazo.mixin.DefaultAttributesAccessor;

import net.minecraft.class_1299;
import net.minecraft.class_1510;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

/**
 * Replaces the Ender Dragon's default attribute set with a tougher one.
 */
public final class DragonCombatEvents {
    private DragonCombatEvents() {}

    public static void init() {
        class_5132.class_5133 builder = class_1510.method_26903()
                .method_26868(class_5134.field_23716, 320.0)
                .method_26868(class_5134.field_23724, 8.0);
        // method_26866 turns the builder into one finished class_5132, which the map then holds.
        DefaultAttributesAccessor.garsazo$suppliers()
                .put(class_1299.field_6116, builder.method_26866());
    }
}
