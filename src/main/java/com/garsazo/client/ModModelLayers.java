/*
 * Model layer constants, each pairing an id from GarsaZo.id with the layer name "main", one per
 * entity model; renderer and layer registration code refers to them by these fields.
 */
package com.garsazo.client;

import com.garsazo.GarsaZo;

import net.minecraft.class_5601;

/** Model layer locations for the mod's entity models. */
public final class ModModelLayers {
    private ModModelLayers() {}

    /**
     * The id string is the only thing that distinguishes one constant from another.
     */
    public static final class_5601 VOID_GAZER = new class_5601(GarsaZo.id("void_gazer"), "main");

    // Creature models.
    public static final class_5601 AETHER_DRAKE = new class_5601(GarsaZo.id("aether_drake"), "main");
    public static final class_5601 VOID_LEVIATHAN = new class_5601(GarsaZo.id("void_leviathan"), "main");
    public static final class_5601 SKY_MANTA = new class_5601(GarsaZo.id("sky_manta"), "main");
    // Archetype models.
    public static final class_5601 VOID_MIMIC = new class_5601(GarsaZo.id("void_mimic"), "main");
    public static final class_5601 VOID_KNIGHT = new class_5601(GarsaZo.id("void_knight"), "main");
}
