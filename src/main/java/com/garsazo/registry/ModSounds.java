/*
 * Holds constant handles for the mod's sound events, each created by EVReg.sound from a lowercase
 * id string and grouped by ambience, weapons, shields and tools, events, mobs and music. Every
 * field is a static final, so all of them are initialised once, in declaration order, when the
 * class is first initialised; until then none of the EVReg.sound calls run. Calling the empty
 * init() is enough to trigger that.
 */
package com.garsazo.registry;

import net.minecraft.class_3414;

/** All custom sound events. Every entry here needs a matching sound
 *  definition in the resource-pack sounds.json. */
public final class ModSounds {
    /**
     * No instances: the class is only a holder for static fields.
     */
    private ModSounds() {}

    // Ambience
    public static final class_3414 AMBIENT_VOID     = EVReg.sound("ambient_void");
    /**
     * Only the id string is passed to EVReg.sound, not the constant's name, so editing a string
     * changes the id that entry is created with.
     */
    public static final class_3414 AMBIENT_SHIMMER  = EVReg.sound("ambient_shimmer");
    public static final class_3414 AMBIENT_RUST     = EVReg.sound("ambient_rust");
    public static final class_3414 AMBIENT_OBELISK  = EVReg.sound("ambient_obelisk");
    public static final class_3414 AMBIENT_ASTRAL   = EVReg.sound("ambient_astral");

    // Ranged weapons
    public static final class_3414 SHIMMER_BOW_SHOOT   = EVReg.sound("shimmer_bow_shoot");
    public static final class_3414 STARBOW_SHOOT       = EVReg.sound("starbow_shoot");
    public static final class_3414 RUST_CROSSBOW_LOAD  = EVReg.sound("rust_crossbow_load");

    // Shields & tools
    public static final class_3414 SHIELD_FLASH        = EVReg.sound("shield_flash");
    public static final class_3414 GREATSHIELD_THORNS  = EVReg.sound("greatshield_thorns");
    public static final class_3414 VOID_SHEAR_PULSE    = EVReg.sound("void_shear_pulse");
    public static final class_3414 COSMIC_STRIP        = EVReg.sound("cosmic_strip");

    // Events
    public static final class_3414 STAR_IMPLOSION      = EVReg.sound("star_implosion");

    // Themed-mob sounds
    public static final class_3414 DRAKE_AMBIENT       = EVReg.sound("drake_ambient");
    public static final class_3414 DRAKE_SHOOT         = EVReg.sound("drake_shoot");
    public static final class_3414 STALKER_AMBIENT     = EVReg.sound("stalker_ambient");
    public static final class_3414 AUTOMATON_STEAM     = EVReg.sound("automaton_steam");
    /**
     * Field order only sets the order in which the EVReg.sound calls run during class
     * initialisation; grouping by mob is not required.
     */
    public static final class_3414 DRAKE_GROWL         = EVReg.sound("drake_growl");
    public static final class_3414 HIVEMOTHER_CHITTER  = EVReg.sound("hivemother_chitter");
    public static final class_3414 GAZER_HUM           = EVReg.sound("gazer_hum");
    public static final class_3414 WRAITH_WHISPER      = EVReg.sound("wraith_whisper");
    public static final class_3414 MOTH_WING           = EVReg.sound("moth_wing");
    public static final class_3414 SOVEREIGN_ROAR      = EVReg.sound("sovereign_roar");
    public static final class_3414 SOVEREIGN_TELEPORT  = EVReg.sound("sovereign_teleport");
    public static final class_3414 COLOSSUS_SLAM       = EVReg.sound("colossus_slam");

    // Music
    public static final class_3414 MUSIC_COSMIC_1 = EVReg.sound("music_cosmic_1");
    public static final class_3414 MUSIC_COSMIC_2 = EVReg.sound("music_cosmic_2");
    public static final class_3414 MUSIC_COSMIC_3 = EVReg.sound("music_cosmic_3");
    public static final class_3414 MUSIC_COSMIC_4 = EVReg.sound("music_cosmic_4");

    /**
     * Touching any static member forces class initialisation, which runs every field initialiser
     * above exactly once; later calls do nothing further.
     */
    public static void init() { /* registers via the static init above */ }
}
