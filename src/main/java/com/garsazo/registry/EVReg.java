/*
 * Wraps method_10230 for nine class_7923 registries, one per helper, pairing a name-derived
 * GarsaZo.id with the given object. Generic bounds keep the caller's concrete subtype in the
 * return type, so a subclass-typed field can take the result without a cast.
 */
package com.garsazo.registry;

import com.garsazo.GarsaZo;

import net.minecraft.class_1291;
import net.minecraft.class_1299;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1842;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_3031;
import net.minecraft.class_3414;
import net.minecraft.class_7151;
import net.minecraft.class_7923;

/** Namespaced registry helpers. */
public final class EVReg {
    private EVReg() {}

    /**
     * Every helper registers under the mod namespace through GarsaZo.id. Each returns the
     * object passed in, typed as the caller's type, so it can be stored directly.
     */
    public static <T extends class_1792> T item(String name, T item) {
        return class_2378.method_10230(class_7923.field_41178, GarsaZo.id(name), item);
    }

    public static <T extends class_2248> T block(String name, T block) {
        return class_2378.method_10230(class_7923.field_41175, GarsaZo.id(name), block);
    }

    /**
     * Unlike the others it builds its own class_3414 through method_47908, using the same id both
     * as the registry key and as the argument for the created object.
     */
    public static class_3414 sound(String name) {
        return class_2378.method_10230(class_7923.field_41172, GarsaZo.id(name),
                class_3414.method_47908(GarsaZo.id(name)));
    }

    public static <T extends class_1291> T effect(String name, T effect) {
        return class_2378.method_10230(class_7923.field_41174, GarsaZo.id(name), effect);
    }

    public static <T extends class_1842> T potion(String name, T potion) {
        return class_2378.method_10230(class_7923.field_41179, GarsaZo.id(name), potion);
    }

    /**
     * Not generic, so the result is typed only as class_1761.
     */
    public static class_1761 tab(String name, class_1761 tab) {
        return class_2378.method_10230(class_7923.field_44687, GarsaZo.id(name), tab);
    }

    /**
     * The wildcard bound accepts a class_1299 with any type argument; feature and structure use
     * the same pattern for their types.
     */
    public static <T extends class_1299<?>> T entity(String name, T type) {
        return class_2378.method_10230(class_7923.field_41177, GarsaZo.id(name), type);
    }

    public static <T extends class_3031<?>> T feature(String name, T feature) {
        return class_2378.method_10230(class_7923.field_41144, GarsaZo.id(name), feature);
    }

    public static <T extends class_7151<?>> T structure(String name, T type) {
        return class_2378.method_10230(class_7923.field_41147, GarsaZo.id(name), type);
    }
}
