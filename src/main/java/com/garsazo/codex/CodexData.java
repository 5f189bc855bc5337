/*
 * Builds a fixed catalogue of guide entries once, when the class is first initialized, and answers
 * lookups over it. The static initializer calls build(), which passes every entry through add().
 * add() fills an insertion-ordered list and an id-keyed map that together hold the catalogue.
 * loreOf() reads the map; byCategory() walks the list and keeps only entries whose "garsazo"
 * identifier is present in class_7923.field_41178. iconOf() turns an entry into a class_1799
 * through Entry.item(), which repeats that lookup on each call.
 */
package com.garsazo.codex;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * The Void Codex - an in-game guide to every item, block and
 * mob the mod adds, plus how to obtain each one.
 */
public final class CodexData {

    /** Display category of an entry. */
    public enum Category { WEAPONS, RANGED, GEAR, MATERIALS, BLOCKS, CREATURES }

    /** One entry: an item/block/mob id, its category, lore text and how to get it. */
    public record Entry(String id, Category cat, String desc, String obtain) {
        /**
         * The identifier is built and looked up again on every call. The record stores only the id
         * string and three texts, so no registry result is kept in the entry.
         */
        public class_1792 item() {
            // The id becomes a path under the "garsazo" namespace, so every id passed to add()
            // must be a valid lowercase resource path that matches the registered name. builtIn()
            // builds the same identifier, and the two must stay in step.
            return class_7923.field_41178
                    .method_10223(new class_2960("garsazo", id));
        }
    }

    /**
     * Holds entries in the order build() adds them, and byCategory() returns them in that same
     * order. Each id appears once, because add() appends only when the map had no entry for that
     * id. The field is public, so code reading it directly bypasses byCategory() and also sees
     * entries whose item may not be registered.
     */
    public static final List<Entry> ENTRIES = new ArrayList<>();
    /**
     * Maps each id to the same Entry object held in ENTRIES. add() uses it as the duplicate check
     * and loreOf() as its lookup, with no category or registry filtering.
     */
    private static final Map<String, Entry> BY_ID = new HashMap<>();

    /** Append an entry and index it by id; a repeated id is ignored. */
    private static void add(String id, Category cat, String desc, String obtain) {
        // The record is built before the duplicate check, so a repeated id still creates an Entry,
        // which is then simply dropped.
        Entry e = new Entry(id, cat, desc, obtain);
        // putIfAbsent returns null only when the id was new, so the first call for an id wins in
        // both the map and the list. A later add("shimmer_sword", ...) with different text would
        // leave the original description, obtain text and list position in place.
        if (BY_ID.putIfAbsent(id, e) == null) ENTRIES.add(e);
    }

    /** The short lore text for an entry id, or null if it isn't a known entry. */
    public static String loreOf(String id) {
        // Any string is accepted. An id that add() never saw, including null since no entry has a
        // null id, gives a null entry here.
        Entry e = BY_ID.get(id);
        // Returns only the lore text; the obtain text and category are reached only through the
        // Entry objects. Unlike byCategory(), this does not consult the registry, so lore comes
        // back even for an id whose item is not registered.
        return e == null ? null : e.desc();
    }

    /**
     * Every entry of the given category whose item is actually registered -
     * the codex only shows what really exists.
     */
    public static List<Entry> byCategory(Category cat) {
        // A new list is made per call, so callers can change it without touching ENTRIES. An empty
        // result means the category has no registered entries.
        List<Entry> out = new ArrayList<>();
        for (Entry e : ENTRIES) {
            // The category is compared first, so the registry lookup in builtIn() runs only for
            // entries of the requested category.
            if (e.cat() != cat) continue;
            // Example: byCategory(Category.RANGED) matches the seven RANGED entries from
            // shimmering_shortbow to umbral_staff. If all seven identifiers are registered, it
            // returns all seven in that order; if garsazo:astral_greatbow is absent, it returns
            // six and skips that one.
            if (builtIn(e.id())) out.add(e);
        }
        return out;
    }

    /** True if the entry's item (or block) exists in the registry. */
    private static boolean builtIn(String id) {
        // Forms the same "garsazo" identifier as Entry.item() and asks field_41178 through
        // method_10250. byCategory() relies on this answer alone to decide which entries the guide
        // lists.
        return class_7923.field_41178
                .method_10250(new class_2960("garsazo", id));
    }

    // Must be initialized before build() runs, which reads them.
    private static final Category WEAPON_CAT = Category.WEAPONS;
    /**
     * The static block that calls build() sits after these declarations, and Java runs static
     * initializers in source order. If that block were moved above them, every entry would be
     * created with a null category, and byCategory() with any real category would match none of
     * them.
     */
    private static final Category RANGED_CAT = Category.RANGED;
    private static final Category GEAR_CAT = Category.GEAR;
    private static final Category MATERIAL_CAT = Category.MATERIALS;
    private static final Category BLOCK_CAT = Category.BLOCKS;
    private static final Category CREATURE_CAT = Category.CREATURES;
    /**
     * Shared obtain text for entries that are simply crafted. As a String constant it is fixed at
     * compile time, so it is ready for build() whatever the field order, unlike the Category
     * fields above.
     */
    private static final String CRAFT = "Craft it (recipe below).";

    /**
     * Called once, from the static initializer. The order of the add() calls sets the order of
     * ENTRIES and therefore the display order within each category. Each id string must equal the
     * registered name, because both item() and builtIn() build the identifier from it unchanged.
     */
    private static void build() {
        // --- Weapons ---
        add("shimmer_sword", WEAPON_CAT, "Light quartz blade - fast and precise.", CRAFT);
        add("shimmer_axe", WEAPON_CAT, "Swift quartz axe for quick felling.", CRAFT);
        add("shimmer_pickaxe", WEAPON_CAT, "Fast quartz pick, iron-level mining.", CRAFT);
        add("shimmer_shovel", WEAPON_CAT, "Scoops azure sand in one motion.", CRAFT);
        add("shimmer_hoe", WEAPON_CAT, "Feather-light hoe, lightning swings.", CRAFT);
        add("umbral_dagger", WEAPON_CAT, "Featherweight umbral blade - blistering speed.", CRAFT);
        add("umbral_axe", WEAPON_CAT, "Quiet axe of the gloaming thicket.", CRAFT);
        add("umbral_pickaxe", WEAPON_CAT, "Dark, nimble pick of umbral wood and stone.", CRAFT);
        add("umbral_shovel", WEAPON_CAT, "Featherweight spade.", CRAFT);
        add("umbral_hoe", WEAPON_CAT, "The fastest hoe in the Void.", CRAFT);
        add("gloom_scythe", WEAPON_CAT, "Sweeping umbral scythe - wide, hungry arcs.", CRAFT);
        add("rust_bronze_sword", WEAPON_CAT, "Heavy corrosive blade - slow, brutal, biting.", CRAFT);
        add("rust_bronze_axe", WEAPON_CAT, "Massive rust-bronze head. Devastating chop.", CRAFT);
        add("rust_bronze_pickaxe", WEAPON_CAT, "Slow pick that chews through anything.", CRAFT);
        add("rust_bronze_shovel", WEAPON_CAT, "Heavy-duty excavator.", CRAFT);
        add("rust_bronze_hoe", WEAPON_CAT, "Industrial hoe of the geode forges.", CRAFT);
        add("cinderite_sword", WEAPON_CAT, "Volcanic alloy blade, warm to the touch.", CRAFT);
        add("cinderite_axe", WEAPON_CAT, "Dense caldera axe - embers in the edge.", CRAFT);
        add("cinderite_pickaxe", WEAPON_CAT, "Never freezes, never dulls. Diamond-level.", CRAFT);
        add("cinderite_shovel", WEAPON_CAT, "Moves ash and stone with ease.", CRAFT);
        add("cinderite_hoe", WEAPON_CAT, "Ash-ready hoe.", CRAFT);
        add("cinderite_maul", WEAPON_CAT, "Enormous two-handed maul. Slow. Cataclysmic.", CRAFT);
        // The obtain text here is its own literal that happens to start with the same words as
        // CRAFT, so editing CRAFT does not change it.
        add("void_shearer", WEAPON_CAT, "Star-Core greatsword that shears through armor.",
                "Craft it (recipe below). Needs Void-Sovereign remains.");
        add("cosmic_cleaver", WEAPON_CAT, "Colossal star-metal cleaver axe.",
                "Craft it (recipe below). Needs Void-Sovereign remains.");
        add("star_core_pickaxe", WEAPON_CAT, "The last pickaxe you will ever need.", CRAFT);
        add("star_core_shovel", WEAPON_CAT, "Star-Core excavator.", CRAFT);
        add("star_core_hoe", WEAPON_CAT, "Star-Core hoe. Why? Because you can.", CRAFT);
        add("prism_rapier", WEAPON_CAT, "Needle-fine relic rapier of the geode fields.", "Craft it with Prism Shards.");
        add("dragonbone_club", WEAPON_CAT, "A fossil turned into an argument-ender.", "Craft it (recipe below). Uses Dragon Bone Fragments.");
        add("eclipse_edge", WEAPON_CAT, "Legendary blade forged on the dark side of a star.", "Craft from Chasm Colossus remains.");
        // These entries sit under the weapons heading but carry RANGED_CAT, so
        // byCategory(Category.WEAPONS) does not return them.
        add("shimmering_shortbow", RANGED_CAT, "Ultra-fast shortbow - draw speed 1.7x.", CRAFT);
        add("gloom_longbow", RANGED_CAT, "Quiet thicket longbow with steady draw.", CRAFT);
        add("rust_bronze_crossbow", RANGED_CAT, "Siege crossbow. Slow charge, thunderous bolt.", CRAFT);
        add("cinder_crossbow", RANGED_CAT, "Compact volcanic crossbow - quicker charge.", CRAFT);
        add("star_core_greatbow", RANGED_CAT, "Epic greatbow: massive damage, long draw.", CRAFT);
        add("astral_greatbow", RANGED_CAT, "Relic greatbow strung with Star Sinew.", "Craft with Star Sinew.");
        // Lore and obtain strings are free text. Nothing in this class ties the stated shot count
        // or material to how the item actually behaves.
        add("umbral_staff", RANGED_CAT, "Hurls umbral bolts of gloaming energy. 320 shots.", "Craft it (recipe below). Uses Wisp Essence.");
        // --- Gear ---
        add("shimmer_quartz_helmet", GEAR_CAT, "Shimmer-Quartz helm. Light set, no fatigue.", CRAFT);
        add("shimmer_quartz_chestplate", GEAR_CAT, "Shimmer-Quartz chestplate.", CRAFT);
        add("shimmer_quartz_leggings", GEAR_CAT, "Shimmer-Quartz leggings.", CRAFT);
        add("shimmer_quartz_boots", GEAR_CAT, "Shimmer-Quartz boots.", CRAFT);
        add("rust_bronze_helmet", GEAR_CAT, "Rust-Bronze helm - heavy, tough, fireproof.", CRAFT);
        add("rust_bronze_chestplate", GEAR_CAT, "Rust-Bronze plate: near-netherite defense.", CRAFT);
        add("rust_bronze_leggings", GEAR_CAT, "Rust-Bronze greaves.", CRAFT);
        add("rust_bronze_boots", GEAR_CAT, "Rust-Bronze sabatons.", CRAFT);
        add("star_core_helmet", GEAR_CAT, "Star-Core 'Void-Walker' helm. Cosmic tier.", CRAFT);
        add("star_core_chestplate", GEAR_CAT, "Star-Core 'Void-Walker' chestplate.", CRAFT);
        add("star_core_leggings", GEAR_CAT, "Star-Core 'Void-Walker' leggings.", CRAFT);
        add("star_core_boots", GEAR_CAT, "Star-Core 'Void-Walker' boots.", CRAFT);
        add("shimmer_quartz_shield", GEAR_CAT, "Shield with X shimmer charges - blocks fully until drained.", CRAFT);
        add("rust_bronze_greatshield", GEAR_CAT, "Tower shield: +50% knockback resistance in hand.", CRAFT);
        add("cinderite_bulwark", GEAR_CAT, "Volcanic bulwark shield, fireproof.", CRAFT);
        // Key items for the altar blocks are stored under GEAR_CAT. Their lore names the matching
        // altar only in text; no field links this entry to the void_altar or chasm_core entries.
        add("void_sigil", GEAR_CAT, "KEY: show it to a Void Altar to summon the VOID SOVEREIGN.",
                "Craft it (recipe below). (or Astral Spires loot)");
        add("chasm_heart", GEAR_CAT, "KEY: offer it at the Chasm Core to wake the CHASM COLOSSUS.", "Loot the Geode Depths arena.");
        add("void_codex", GEAR_CAT, "This very book! Right-click anywhere to open the guide.",
                "Craft it (recipe below). (book + ender pearl + void dust)");
        // --- Materials ---
        add("shimmer_quartz", MATERIAL_CAT, "Luminous azure crystal - base of the Shimmer tier.", "Mine Shimmer Quartz Ore (Azure Shimmer Wastes).");
        add("rust_bronze_ingot", MATERIAL_CAT, "Dense fireproof alloy of the geode forges.", "Smelt Rust-Bronze Ore (Rusting Geode Chasm).");
        add("crying_enderium", MATERIAL_CAT, "Weeping end-metal that hums at night. Rare.", "Mine Crying Enderium Ore (Astral Hollows).");
        add("star_core_crystal", MATERIAL_CAT, "A shard of a dead star. The top-tier catalyst.", "Mine Star Core Crystal Ore (deepest, rarest).");
        add("raw_cinderite", MATERIAL_CAT, "Unsmelted volcanic ore chunk.", "Mine Pyroclast Ore (Searing Caldera).");
        add("cinderite_ingot", MATERIAL_CAT, "Hot dense caldera alloy - the mid-heavy tier.", "Smelt Raw Cinderite.");
        add("prism_shard", MATERIAL_CAT, "Rainbow-veined shard of the geode fields.", "Mine Prism Ore (Prismatic Geode Fields).");
        add("void_dust", MATERIAL_CAT, "Dust of dead end crystals. Condenses into pearls.", "Break Void Crystals (Shattered Obelisk Plateau).");
        add("dragon_bone_fragment", MATERIAL_CAT, "Fossil bone of an ancient sky-drake.", "Mine dragon fossils (Obelisk Plateau).");
        add("wisp_essence", MATERIAL_CAT, "Warm residue of a Willow-Wisp - lantern fuel.", "Dropped by Willow-Wisps.");
        add("ember_gland", MATERIAL_CAT, "Imp organ: superb fuel, brews into blaze powder.", "Dropped by Cinder Imps.");
        add("star_sinew", MATERIAL_CAT, "Impossibly tough Astral-Strider tendon. Bowstrings!", "Dropped by Astral Striders.");
        add("gloam_leather", MATERIAL_CAT, "Tough grazer hide - converts to leather.", "Dropped by Thornback Grazers.");
        add("spore_sac", MATERIAL_CAT, "Fungal spore sac - dye and compost.", "Dropped by Fungal Bursters.");
        add("shimmer_berry", MATERIAL_CAT, "FOOD: quick snack + a burst of Speed.", "Harvest Shimmer-Stalk leaves.");
        add("gloom_berry", MATERIAL_CAT, "FOOD: tiny snack + short Night Vision.", "Harvest Umbral-Willow leaves.");
        add("glow_jelly", MATERIAL_CAT, "FOOD: glowing bulb - Night Vision + Glowing.", "Dropped by Glass Jellydrifts.");
        // --- Blocks ---
        add("void_stone", BLOCK_CAT, "Foundation rock of the Endless Void.", "Every Endless Void biome.");
        add("ash_void_stone", BLOCK_CAT, "Void stone powdered with caldera ash.", "Searing Caldera deeps.");
        add("astral_stone", BLOCK_CAT, "Star-flecked stone of the Astral Hollows.", "Astral Hollows.");
        add("azure_sand", BLOCK_CAT, "Violet-blue shimmering sand.", "Azure Shimmer Wastes surface.");
        add("azure_sandstone", BLOCK_CAT, "Compressed azure sand - clean building block.", "Craft it (recipe below). / under Azure Sand.");
        add("geode_stone", BLOCK_CAT, "Rust-streaked rock of the great geode.", "Rusting Geode Chasm.");
        add("cinder_stone", BLOCK_CAT, "Heat-blackened caldera rock.", "Searing Caldera.");
        add("glow_basalt", BLOCK_CAT, "Basalt veined with living fire.", "Searing Caldera vents.");
        add("magma_vent", BLOCK_CAT, "A breathing magma vent. Careful where you stand.", "Searing Caldera.");
        add("cinder_bricks", BLOCK_CAT, "Tidy volcanic masonry.", CRAFT);
        add("gloom_moss", BLOCK_CAT, "Soft glowing thicket moss.", "Gloaming Thicket floor.");
        add("gloam_grass", BLOCK_CAT, "Thicket turf with a gentle teal glow.", "Gloaming Thicket surface.");
        add("gloom_petal", BLOCK_CAT, "Luminous thicket flower - dye source.", "Gloaming Thicket flowers.");
        add("shimmer_grass", BLOCK_CAT, "Sparkling waste-land turf.", "Azure Shimmer Wastes surface.");
        add("shimmer_bloom", BLOCK_CAT, "A shimmering blossom - dye essence.", "Azure Shimmer Wastes flora.");
        add("copper_vine", BLOCK_CAT, "Verdigris climbing vine of the geode.", "Rusting Geode Chasm walls.");
        add("verdigris_growth", BLOCK_CAT, "Copper-green patina crust.", "Rusting Geode Chasm.");
        add("crystal_sprig", BLOCK_CAT, "Tiny crystal sprout. Pretty and brittle.", "Plateau & cave floors.");
        add("star_dust", BLOCK_CAT, "Fallen stardust ground-cover, faintly glowing.", "Astral Hollows floor.");
        add("star_shard", BLOCK_CAT, "A jagged shard of solid starlight.", "Astral Hollows.");
        add("prism_cluster", BLOCK_CAT, "Natural prism crystal cluster.", "Prismatic Geode Fields.");
        add("shimmer_crystal", BLOCK_CAT, "Azure quartz outcrop.", "Azure Shimmer Wastes.");
        add("void_crystal", BLOCK_CAT, "Pure void crystal - drops Void Dust.", "Shattered Obelisk Plateau.");
        add("ember_crystal", BLOCK_CAT, "Molten-hearted crystal. Glows hot.", "Searing Caldera walls.");
        add("bone_spikes", BLOCK_CAT, "Ancient fossil spikes - hurts to touch.", "Dragon fossil fields.");
        add("dragon_bone_block", BLOCK_CAT, "Solid fossil bone block.", "Craft it (recipe below). / fossil fields.");
        add("dragon_bone_bricks", BLOCK_CAT, "Carved fossil masonry.", CRAFT);
        add("dragon_bone_brick_stairs", BLOCK_CAT, "Fossil brick stairs.", CRAFT);
        add("dragon_bone_brick_slab", BLOCK_CAT, "Fossil brick slab.", CRAFT);
        add("dragon_skull", BLOCK_CAT, "A colossal drake skull. Mount it proudly.", "Fossil fields (rare).");
        add("shimmer_stalk_log", BLOCK_CAT, "Azure trunk of the shimmer-stalk tree.", "Azure Shimmer Wastes trees.");
        add("stripped_shimmer_stalk_log", BLOCK_CAT, "Stripped azure trunk.", "Axe a Shimmer-Stalk Log.");
        add("shimmer_leaves", BLOCK_CAT, "Sparkling leaves - drop Shimmer Berries.", "Shimmer-stalk canopies.");
        add("shimmer_planks", BLOCK_CAT, "Azure planks for all your builds.", CRAFT);
        add("shimmer_stairs", BLOCK_CAT, "Azure stairs.", CRAFT);
        add("shimmer_slab", BLOCK_CAT, "Azure slab.", CRAFT);
        add("rust_stalk_log", BLOCK_CAT, "Rusty trunk of the dead rust trees.", "Rusting Geode Chasm trees.");
        add("stripped_rust_stalk_log", BLOCK_CAT, "Stripped rusty trunk.", "Axe a Rust-Stalk Log.");
        add("rust_planks", BLOCK_CAT, "Weathered orange planks.", CRAFT);
        add("rust_stairs", BLOCK_CAT, "Weathered stairs.", CRAFT);
        add("rust_slab", BLOCK_CAT, "Weathered slab.", CRAFT);
        add("umbral_log", BLOCK_CAT, "Dark trunk of the umbral willow.", "Gloaming Thicket trees.");
        add("stripped_umbral_log", BLOCK_CAT, "Stripped umbral trunk.", "Axe an Umbral Log.");
        add("umbral_leaves", BLOCK_CAT, "Shadowy leaves - drop Gloom Berries.", "Umbral willow canopies.");
        add("umbral_planks", BLOCK_CAT, "Deep-purple planks.", CRAFT);
        add("umbral_stairs", BLOCK_CAT, "Deep-purple stairs.", CRAFT);
        add("umbral_slab", BLOCK_CAT, "Deep-purple slab.", CRAFT);
        add("shimmer_quartz_ore", BLOCK_CAT, "Ore of the Shimmer tier.", "Azure Shimmer Wastes deeps.");
        add("shimmer_quartz_block", BLOCK_CAT, "Storage block of luminous quartz.", CRAFT);
        add("rust_bronze_ore", BLOCK_CAT, "Ore of the Rust-Bronze tier.", "Rusting Geode Chasm deeps.");
        add("rust_bronze_block", BLOCK_CAT, "Storage block of rust-bronze.", CRAFT);
        add("rust_block", BLOCK_CAT, "A solid cube of rust. Industrial aesthetic.", "Craft it (recipe below). / geode walls.");
        add("crystallized_rust_block", BLOCK_CAT, "Rust frozen mid-bloom into crystal.", "Rusting Geode Chasm.");
        add("oxidized_rust_block", BLOCK_CAT, "Fully oxidized teal rust.", "Rusting Geode Chasm.");
        add("crying_enderium_ore", BLOCK_CAT, "Ore that weeps ender-mist. Rare.", "Astral Hollows deeps.");
        add("crying_enderium_block", BLOCK_CAT, "Storage block of crying enderium.", CRAFT);
        add("star_core_crystal_ore", BLOCK_CAT, "The rarest ore - a caged star.", "Deepest y-levels of the End.");
        add("star_core_block", BLOCK_CAT, "Storage block of star-core alloy.", CRAFT);
        add("star_crystal_block", BLOCK_CAT, "Decorative solid starlight.", CRAFT);
        add("prism_ore", BLOCK_CAT, "Ore of rainbow prism shards.", "Prismatic Geode Fields deeps.");
        add("prism_bricks", BLOCK_CAT, "Prismatic masonry - shifts color subtly.", CRAFT);
        add("prism_glass", BLOCK_CAT, "Rainbow-light glass.", CRAFT);
        add("prism_lamp", BLOCK_CAT, "Lamp that cycles the spectrum - light 15.", CRAFT);
        add("prism_pillar", BLOCK_CAT, "Elegant prismatic column.", CRAFT);
        add("pyroclast_ore", BLOCK_CAT, "Volcanic ore of Raw Cinderite.", "Searing Caldera deeps.");
        add("cinderite_block", BLOCK_CAT, "Storage block of cinderite alloy.", CRAFT);
        add("ash_block", BLOCK_CAT, "Packed volcanic ash.", "Searing Caldera surface.");
        add("phase_shift_block", BLOCK_CAT, "Temple alloy that flickers at the edge of vision.", "Phase Shift Temple / craft.");
        // The altar entries are ordinary BLOCKS entries. The summoning steps in their lore are
        // display text only and are not enforced here.
        add("chasm_core", BLOCK_CAT, "ALTAR of the Chasm Colossus - offer a Chasm Heart.", "Floor of Geode Depths arenas.");
        add("void_altar", BLOCK_CAT, "ALTAR of the Void Sovereign - show a Void Sigil.", "Atop Astral Spires arenas.");
        add("void_lantern", BLOCK_CAT, "Wisp-fueled lantern - light 15, spooky vibes.", CRAFT);
        // --- Creatures ---
        add("shimmer_stalker_spawn_egg", CREATURE_CAT, "SHIMMER STALKER - cloaked hunter; only its two cyan eyes give it away.", "Egg, or found in the Azure Shimmer Wastes.");
        add("void_gazer_spawn_egg", CREATURE_CAT, "VOID GAZER - floating watcher orb that zaps intruders.", "Egg, or the Astral Hollows.");
        add("rust_automaton_spawn_egg", CREATURE_CAT, "RUST AUTOMATON - ancient ember-eyed war machine of the geode.", "Egg, or the Rusting Geode Chasm.");
        add("corroded_leech_spawn_egg", CREATURE_CAT, "CORRODED LEECH - acid-blooded bloodsucker of rusty pools.", "Egg, or the Rusting Geode Chasm.");
        add("phase_wraith_spawn_egg", CREATURE_CAT, "PHASE WRAITH - temple assassin that blinks behind you.", "Egg, or the Phased Wilds night.");
        add("aether_drake_spawn_egg", CREATURE_CAT, "AETHER DRAKE - sky drake with vortex breath. Majestic, deadly.", "Egg, or high End skies.");
        // Boss entries share the CREATURES category and are ordered like any other entry. The
        // "BOSS:" prefix is part of the lore string, not a separate flag.
        add("void_sovereign_spawn_egg", CREATURE_CAT, "BOSS: THE VOID SOVEREIGN - summon at a Void Altar with a Void Sigil!", "Egg, or the Astral Spires arena.");
        add("chasm_colossus_spawn_egg", CREATURE_CAT, "BOSS: THE CHASM COLOSSUS - wake it at a Chasm Core with a Chasm Heart!", "Egg, or the Geode Depths arena.");
        add("willow_wisp_spawn_egg", CREATURE_CAT, "WILLOW-WISP - drifting light of the thicket; drops Wisp Essence.", "Egg, or the Gloaming Thicket.");
        add("thornback_grazer_spawn_egg", CREATURE_CAT, "THORNBACK GRAZER - placid spiny herbivore; thick hides.", "Egg, or the Gloaming Thicket.");
        add("fungal_burster_spawn_egg", CREATURE_CAT, "FUNGAL BURSTER - waddles, then pops a spore cloud. Rude.", "Egg, or the Gloaming Thicket.");
        add("cinder_imp_spawn_egg", CREATURE_CAT, "CINDER IMP - firestarter gremlin throwing embers.", "Egg, or the Searing Caldera.");
        add("cinder_golem_spawn_egg", CREATURE_CAT, "CINDER GOLEM - molten-hearted guardian of the caldera.", "Egg, or the Searing Caldera.");
        add("ash_phantom_spawn_egg", CREATURE_CAT, "ASH PHANTOM - silent grey drifter of the ash storms.", "Egg, or the Searing Caldera night.");
        add("crystalback_crawler_spawn_egg", CREATURE_CAT, "CRYSTALBACK CRAWLER - jewel-backed burrower. Bites.", "Egg, or the Prismatic Geode Fields.");
        add("glass_jelly_spawn_egg", CREATURE_CAT, "GLASS JELLYDRIFT - serene glowing jelly; its bulbs grant sight.", "Egg, or Astral Hollows pools.");
        add("void_cultist_spawn_egg", CREATURE_CAT, "VOID CULTIST - robed zealot hurling void bolts.", "Egg, or the Void Metropolis outskirts.");
        add("astral_strider_spawn_egg", CREATURE_CAT, "ASTRAL STRIDER - tall starlit wanderer; drops Star Sinew.", "Egg, or the Astral Hollows.");
    }

    static { build(); }

    /** The icon stack for an entry's item. */
    public static class_1799 iconOf(Entry e) {
        // The stack is made from Entry.item(), which repeats the registry lookup. Entries from
        // byCategory() have already passed builtIn(), while one taken straight from ENTRIES may
        // not have. A null entry fails at e.item() with a NullPointerException.
        return new class_1799(e.item());
    }
}
