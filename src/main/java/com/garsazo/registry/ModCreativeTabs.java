/*
 * Builds the mod's one creative-mode item group and stores whatever EVReg.tab returns for the path
 * endless_void in a static final field. A Fabric builder chain sets a label key, an icon lambda
 * that makes a STAR_CORE_CRYSTAL stack, and an entries callback that adds ModBlocks and ModItems
 * fields one call at a time, with the call order being the entry order. Both lambdas read those
 * fields only when they run, not while this class initializes. Calling init() is what starts that
 * initialization, and Java runs it once per class loader.
 */
package com.garsazo.registry;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_2561;

public final class ModCreativeTabs {
    /**
     * The private constructor leaves the static field and init() as the class's only uses.
     */
    private ModCreativeTabs() {}

    /**
     * The initializer runs during static initialization, so the first touch of any static member
     * here, init() included, evaluates the whole builder chain before that member is reached. The
     * path string given to EVReg.tab and the key string in the label are independent; renaming one
     * leaves the other as it was.
     */
    public static final class_1761 ENDLESS_VOID_TAB = EVReg.tab("endless_void",
            FabricItemGroup.builder()
                    .method_47321(class_2561.method_43471("itemGroup.garsazo.endless_void"))
                    .method_47320(() -> ModItems.STAR_CORE_CRYSTAL.method_7854())
                    .method_47317((ctx, entries) -> {
                        // Wood blocks
                        entries.method_45421(ModBlocks.SHIMMER_STALK_LOG);
                        // Wood sets keep one sequence: log, stripped log, planks, stairs, slab.
                        // The rust set right after and the umbral set later repeat it, so a new
                        // wood type can follow the same pattern.
                        entries.method_45421(ModBlocks.STRIPPED_SHIMMER_STALK_LOG);
                        entries.method_45421(ModBlocks.SHIMMER_PLANKS);
                        entries.method_45421(ModBlocks.SHIMMER_STAIRS);
                        entries.method_45421(ModBlocks.SHIMMER_SLAB);
                        // Second wood set, matching the shimmer sequence above entry for entry.
                        entries.method_45421(ModBlocks.RUST_STALK_LOG);
                        entries.method_45421(ModBlocks.STRIPPED_RUST_STALK_LOG);
                        entries.method_45421(ModBlocks.RUST_PLANKS);
                        entries.method_45421(ModBlocks.RUST_STAIRS);
                        entries.method_45421(ModBlocks.RUST_SLAB);
                        // Materials
                        entries.method_45421(ModItems.SHIMMER_QUARTZ);
                        // Each material runs item, ore block, storage block, with the item added
                        // on the call just above; rust bronze, crying enderium and star core
                        // repeat this triplet.
                        entries.method_45421(ModBlocks.SHIMMER_QUARTZ_ORE);
                        entries.method_45421(ModBlocks.SHIMMER_QUARTZ_BLOCK);
                        entries.method_45421(ModItems.RUST_BRONZE_INGOT);
                        entries.method_45421(ModBlocks.RUST_BRONZE_ORE);
                        entries.method_45421(ModBlocks.RUST_BRONZE_BLOCK);
                        entries.method_45421(ModItems.CRYING_ENDERIUM);
                        entries.method_45421(ModBlocks.CRYING_ENDERIUM_ORE);
                        entries.method_45421(ModBlocks.CRYING_ENDERIUM_BLOCK);
                        // STAR_CORE_CRYSTAL also supplies the icon through the separate icon
                        // lambda, so removing this entry would leave the icon as it is while
                        // dropping the crystal from the entries.
                        entries.method_45421(ModItems.STAR_CORE_CRYSTAL);
                        entries.method_45421(ModBlocks.STAR_CORE_CRYSTAL_ORE);
                        entries.method_45421(ModBlocks.STAR_CORE_BLOCK);
                        // Special items / ingredients
                        entries.method_45421(ModItems.SHIMMER_BERRY);
                        // ModItems and ModBlocks fields go through the same add call, which
                        // accepts both kinds, so items can be mixed into any run without
                        // conversion.
                        entries.method_45421(ModItems.VOID_DUST);
                        entries.method_45421(ModItems.DRAGON_BONE_FRAGMENT);
                        // World blocks
                        entries.method_45421(ModBlocks.AZURE_SAND);
                        // Every call from AZURE_SAND through CHASM_CORE passes a ModBlocks field,
                        // twenty-three in all.
                        entries.method_45421(ModBlocks.AZURE_SANDSTONE);
                        entries.method_45421(ModBlocks.SHIMMER_LEAVES);
                        entries.method_45421(ModBlocks.SHIMMER_GRASS);
                        entries.method_45421(ModBlocks.SHIMMER_BLOOM);
                        entries.method_45421(ModBlocks.RUST_BLOCK);
                        entries.method_45421(ModBlocks.CRYSTALLIZED_RUST_BLOCK);
                        entries.method_45421(ModBlocks.VOID_STONE);
                        entries.method_45421(ModBlocks.ASTRAL_STONE);
                        entries.method_45421(ModBlocks.STAR_CRYSTAL_BLOCK);
                        entries.method_45421(ModBlocks.SHIMMER_CRYSTAL);
                        entries.method_45421(ModBlocks.VERDIGRIS_GROWTH);
                        // VOID_CRYSTAL is listed here while VOID_CRYSTAL_CLUSTER is added much
                        // later in the callback; since position follows call order, the two will
                        // not sit together.
                        entries.method_45421(ModBlocks.VOID_CRYSTAL);
                        entries.method_45421(ModBlocks.STAR_SHARD);
                        entries.method_45421(ModBlocks.DRAGON_BONE_BLOCK);
                        entries.method_45421(ModBlocks.DRAGON_SKULL);
                        entries.method_45421(ModBlocks.ASH_VOID_STONE);
                        entries.method_45421(ModBlocks.STAR_DUST);
                        entries.method_45421(ModBlocks.OXIDIZED_RUST_BLOCK);
                        entries.method_45421(ModBlocks.COPPER_VINE);
                        entries.method_45421(ModBlocks.PHASE_SHIFT_BLOCK);
                        // VOID_ALTAR lands in this world-block run, whereas ASTRAL_ALTAR is added
                        // with the voidcraft items further down.
                        entries.method_45421(ModBlocks.VOID_ALTAR);
                        entries.method_45421(ModBlocks.CHASM_CORE);
                        // Umbral biome blocks
                        entries.method_45421(ModBlocks.UMBRAL_LOG);
                        // Umbral wood repeats the log-to-slab sequence and then adds its leaves,
                        // whereas SHIMMER_LEAVES sits in the world-block run rather than with the
                        // shimmer wood.
                        entries.method_45421(ModBlocks.STRIPPED_UMBRAL_LOG);
                        entries.method_45421(ModBlocks.UMBRAL_PLANKS);
                        entries.method_45421(ModBlocks.UMBRAL_STAIRS);
                        entries.method_45421(ModBlocks.UMBRAL_SLAB);
                        entries.method_45421(ModBlocks.UMBRAL_LEAVES);
                        entries.method_45421(ModBlocks.GLOOM_MOSS);
                        entries.method_45421(ModBlocks.GLOAM_GRASS);
                        entries.method_45421(ModBlocks.GLOOM_PETAL);
                        // Cinder biome blocks
                        entries.method_45421(ModBlocks.CINDER_STONE);
                        entries.method_45421(ModBlocks.CINDER_BRICKS);
                        entries.method_45421(ModBlocks.GLOW_BASALT);
                        entries.method_45421(ModBlocks.PYROCLAST_ORE);
                        // The raw and refined cinderite items sit between the ore block and the
                        // storage block; placement depends only on call order, not on which class
                        // holds the field.
                        entries.method_45421(ModItems.RAW_CINDERITE);
                        entries.method_45421(ModItems.CINDERITE_INGOT);
                        entries.method_45421(ModBlocks.CINDERITE_BLOCK);
                        entries.method_45421(ModBlocks.ASH_BLOCK);
                        entries.method_45421(ModBlocks.EMBER_CRYSTAL);
                        entries.method_45421(ModBlocks.MAGMA_VENT);
                        // Prism biome blocks
                        entries.method_45421(ModBlocks.GEODE_STONE);
                        entries.method_45421(ModBlocks.PRISM_CLUSTER);
                        entries.method_45421(ModBlocks.PRISM_BRICKS);
                        entries.method_45421(ModBlocks.PRISM_ORE);
                        // PRISM_SHARD is the only ModItems field in the prism run, placed straight
                        // after the ore.
                        entries.method_45421(ModItems.PRISM_SHARD);
                        entries.method_45421(ModBlocks.PRISM_GLASS);
                        entries.method_45421(ModBlocks.PRISM_LAMP);
                        entries.method_45421(ModBlocks.PRISM_PILLAR);
                        entries.method_45421(ModBlocks.CRYSTAL_SPRIG);
                        // Reliquary blocks
                        entries.method_45421(ModBlocks.VOID_LANTERN);
                        entries.method_45421(ModBlocks.DRAGON_BONE_BRICKS);
                        // Bone bricks keep the bricks, stairs, slab order used by the wood sets.
                        entries.method_45421(ModBlocks.DRAGON_BONE_BRICK_STAIRS);
                        entries.method_45421(ModBlocks.DRAGON_BONE_BRICK_SLAB);
                        entries.method_45421(ModBlocks.BONE_SPIKES);
                        // Biome items
                        entries.method_45421(ModItems.GLOOM_BERRY);
                        // Every call in this biome-item run passes a ModItems field.
                        entries.method_45421(ModItems.GLOW_JELLY);
                        entries.method_45421(ModItems.WISP_ESSENCE);
                        entries.method_45421(ModItems.EMBER_GLAND);
                        entries.method_45421(ModItems.STAR_SINEW);
                        entries.method_45421(ModItems.GLOAM_LEATHER);
                        entries.method_45421(ModItems.SPORE_SAC);
                        // Shimmer tools
                        entries.method_45421(ModItems.SHIMMER_SWORD);
                        // Shimmer, rust bronze, umbral and cinderite tool runs all place axe,
                        // pickaxe, shovel and hoe in this order right after their first weapon.
                        entries.method_45421(ModItems.SHIMMER_AXE);
                        entries.method_45421(ModItems.SHIMMER_PICKAXE);
                        entries.method_45421(ModItems.SHIMMER_SHOVEL);
                        entries.method_45421(ModItems.SHIMMER_HOE);
                        entries.method_45421(ModItems.SHIMMERING_SHORTBOW);
                        // Shimmer armor: Shimmer Quartz
                        entries.method_45421(ModItems.SHIMMER_QUARTZ_SHIELD);
                        entries.method_45421(ModItems.SHIMMER_QUARTZ_HELMET);
                        entries.method_45421(ModItems.SHIMMER_QUARTZ_CHESTPLATE);
                        entries.method_45421(ModItems.SHIMMER_QUARTZ_LEGGINGS);
                        entries.method_45421(ModItems.SHIMMER_QUARTZ_BOOTS);
                        // Rust tools
                        entries.method_45421(ModItems.RUST_BRONZE_SWORD);
                        entries.method_45421(ModItems.RUST_BRONZE_AXE);
                        entries.method_45421(ModItems.RUST_BRONZE_PICKAXE);
                        entries.method_45421(ModItems.RUST_BRONZE_SHOVEL);
                        entries.method_45421(ModItems.RUST_BRONZE_HOE);
                        entries.method_45421(ModItems.RUST_BRONZE_CROSSBOW);
                        // The greatshield ends the rust tool run, while the shimmer quartz shield
                        // is added with armor; the section headings are plain comments and affect
                        // nothing when the callback runs.
                        entries.method_45421(ModItems.RUST_BRONZE_GREATSHIELD);
                        // Rust armor: Rust Bronze
                        entries.method_45421(ModItems.RUST_BRONZE_HELMET);
                        // Armor sets here and in the shimmer quartz, star core and galaxy runs
                        // keep helmet, chestplate, leggings, boots order.
                        entries.method_45421(ModItems.RUST_BRONZE_CHESTPLATE);
                        entries.method_45421(ModItems.RUST_BRONZE_LEGGINGS);
                        entries.method_45421(ModItems.RUST_BRONZE_BOOTS);
                        // Star Core tools
                        entries.method_45421(ModItems.VOID_SHEARER);
                        entries.method_45421(ModItems.COSMIC_CLEAVER);
                        // Star core tools open with VOID_SHEARER and COSMIC_CLEAVER rather than
                        // fields named sword and axe, then follow the usual pickaxe, shovel, hoe
                        // order.
                        entries.method_45421(ModItems.STAR_CORE_PICKAXE);
                        entries.method_45421(ModItems.STAR_CORE_SHOVEL);
                        entries.method_45421(ModItems.STAR_CORE_HOE);
                        entries.method_45421(ModItems.STAR_CORE_GREATBOW);
                        // Star Core armor
                        entries.method_45421(ModItems.STAR_CORE_HELMET);
                        entries.method_45421(ModItems.STAR_CORE_CHESTPLATE);
                        entries.method_45421(ModItems.STAR_CORE_LEGGINGS);
                        entries.method_45421(ModItems.STAR_CORE_BOOTS);
                        // Umbral tools & weapons
                        entries.method_45421(ModItems.UMBRAL_DAGGER);
                        entries.method_45421(ModItems.UMBRAL_AXE);
                        entries.method_45421(ModItems.UMBRAL_PICKAXE);
                        entries.method_45421(ModItems.UMBRAL_SHOVEL);
                        entries.method_45421(ModItems.UMBRAL_HOE);
                        entries.method_45421(ModItems.GLOOM_LONGBOW);
                        // Cinder tools & weapons
                        entries.method_45421(ModItems.CINDERITE_SWORD);
                        entries.method_45421(ModItems.CINDERITE_AXE);
                        entries.method_45421(ModItems.CINDERITE_PICKAXE);
                        entries.method_45421(ModItems.CINDERITE_SHOVEL);
                        entries.method_45421(ModItems.CINDERITE_HOE);
                        // Cinderite adds a maul between the hoe and the crossbow, making its run
                        // seven entries long, one more than the shimmer or umbral run.
                        entries.method_45421(ModItems.CINDERITE_MAUL);
                        entries.method_45421(ModItems.CINDER_CROSSBOW);
                        // Prism weapons
                        entries.method_45421(ModItems.PRISM_RAPIER);
                        // Reliquary weapons
                        entries.method_45421(ModItems.DRAGONBONE_CLUB);
                        // Weapon runs split across the prism, reliquary and biome headings are
                        // still consecutive calls, so they stay together in the entry order.
                        entries.method_45421(ModItems.ECLIPSE_EDGE);
                        entries.method_45421(ModItems.ASTRAL_GREATBOW);
                        // Biome weapons
                        entries.method_45421(ModItems.UMBRAL_STAFF);
                        entries.method_45421(ModItems.CINDERITE_BULWARK);
                        entries.method_45421(ModItems.GLOOM_SCYTHE);
                        // Items & special
                        entries.method_45421(ModItems.VOID_SIGIL);
                        // VOID_SIGIL here and ENTROPIC_SIGIL near the end are separate entries
                        // that sit far apart in the order.
                        entries.method_45421(ModItems.VOID_CODEX);
                        entries.method_45421(ModItems.CHASM_HEART);
                        // Spawn eggs
                        entries.method_45421(ModItems.SHIMMER_STALKER_SPAWN_EGG);
                        // First of four spawn-egg groups; more eggs are added after the void
                        // materials, after the drake gear and inside the final gear run, so eggs
                        // do not form one unbroken stretch.
                        entries.method_45421(ModItems.VOID_GAZER_SPAWN_EGG);
                        entries.method_45421(ModItems.RUST_AUTOMATON_SPAWN_EGG);
                        entries.method_45421(ModItems.CORRODED_LEECH_SPAWN_EGG);
                        entries.method_45421(ModItems.PHASE_WRAITH_SPAWN_EGG);
                        entries.method_45421(ModItems.AETHER_DRAKE_SPAWN_EGG);
                        entries.method_45421(ModItems.VOID_SOVEREIGN_SPAWN_EGG);
                        entries.method_45421(ModItems.CHASM_COLOSSUS_SPAWN_EGG);
                        entries.method_45421(ModItems.WILLOW_WISP_SPAWN_EGG);
                        entries.method_45421(ModItems.THORNBACK_GRAZER_SPAWN_EGG);
                        entries.method_45421(ModItems.FUNGAL_BURSTER_SPAWN_EGG);
                        entries.method_45421(ModItems.CINDER_IMP_SPAWN_EGG);
                        entries.method_45421(ModItems.CINDER_GOLEM_SPAWN_EGG);
                        entries.method_45421(ModItems.ASH_PHANTOM_SPAWN_EGG);
                        entries.method_45421(ModItems.CRYSTALBACK_CRAWLER_SPAWN_EGG);
                        entries.method_45421(ModItems.GLASS_JELLY_SPAWN_EGG);
                        entries.method_45421(ModItems.VOID_CULTIST_SPAWN_EGG);
                        entries.method_45421(ModItems.ASTRAL_STRIDER_SPAWN_EGG);
                        entries.method_45421(ModItems.VOID_WHELP_SPAWN_EGG);
                        // ── Void blocks ───────────────────────────────────────
                        entries.method_45421(ModBlocks.NULL_STONE);
                        entries.method_45421(ModBlocks.SINGULARITY_SAND);
                        entries.method_45421(ModBlocks.SHOAL_SAND);
                        entries.method_45421(ModBlocks.VOID_ESSENCE);
                        entries.method_45421(ModBlocks.VOID_GEODE_BLOCK);
                        entries.method_45421(ModBlocks.BUDDING_VOID_CRYSTAL);
                        // ── Void crystal cluster ──────────────────────────────
                        entries.method_45421(ModBlocks.VOID_CRYSTAL_CLUSTER);
                        // ── Crystallized Void ─────────────────────────────────
                        entries.method_45421(ModBlocks.CRYSTALLIZED_VOID);
                        // ── Chorus-Bark Forest ────────────────────────────────
                        entries.method_45421(ModBlocks.CHORUS_BARK_LOG);
                        // After the chorus-bark log come planks, stairs and slab, followed by
                        // canopy, bloom and vine, all ModBlocks fields.
                        entries.method_45421(ModBlocks.CHORUS_BARK_PLANKS);
                        entries.method_45421(ModBlocks.CHORUS_BARK_STAIRS);
                        entries.method_45421(ModBlocks.CHORUS_BARK_SLAB);
                        entries.method_45421(ModBlocks.CHORUS_CANOPY);
                        entries.method_45421(ModBlocks.CHORUS_BLOOM);
                        entries.method_45421(ModBlocks.VOID_VINE);
                        // ── Void items & materials ────────────────────────────
                        entries.method_45421(ModItems.ASTRAL_SHARD);
                        // Every call in this void-material run passes a ModItems field.
                        entries.method_45421(ModItems.CHORUS_NECTAR);
                        entries.method_45421(ModItems.BOTTLED_SINGULARITY);
                        entries.method_45421(ModItems.VOID_VINE_FIBER);
                        // ── Voidcraft items ───────────────────────────────────
                        entries.method_45421(ModItems.VOID_ESSENCE_BOTTLE);
                        entries.method_45421(ModItems.DAMAGED_GLITCH_FRAME);
                        entries.method_45421(ModItems.GLITCH_GLIDER);
                        entries.method_45421(ModItems.DRAKE_EGG);
                        // VOID_ANCHOR, ASTRAL_ALTAR and ECHO_NODE are ModBlocks fields placed
                        // among ModItems calls; each still lands exactly where its call sits.
                        entries.method_45421(ModBlocks.VOID_ANCHOR);
                        entries.method_45421(ModBlocks.ASTRAL_ALTAR);
                        entries.method_45421(ModBlocks.ECHO_NODE);
                        entries.method_45421(ModItems.GRAVITY_HARNESS);
                        entries.method_45421(ModItems.HEART_OF_THE_VOID);
                        // ── Spawn eggs ────────────────────────────────────────
                        entries.method_45421(ModItems.VOID_SKIMMER_SPAWN_EGG);
                        // Second egg group, three eggs, separated from the first by all the void
                        // blocks and materials.
                        entries.method_45421(ModItems.VOID_LEVIATHAN_SPAWN_EGG);
                        entries.method_45421(ModItems.ENDERMITE_HIVEMOTHER_SPAWN_EGG);
                        // ── Music discs ───────────────────────────────────────
                        entries.method_45421(ModItems.MUSIC_DISC_COSMIC_1);
                        // Both music discs sit between the second egg group and the drake gear.
                        entries.method_45421(ModItems.MUSIC_DISC_COSMIC_2);
                        // ── Aether Drake gear ─────────────────────────────────
                        entries.method_45421(ModItems.DRAKE_SADDLE);
                        entries.method_45421(ModItems.DRAKE_WHISTLE);
                        // Drake armor comes in three variants named after the shimmer, rust and
                        // star materials, listed in that order after the saddle and whistle.
                        entries.method_45421(ModItems.DRAKE_ARMOR_SHIMMER);
                        entries.method_45421(ModItems.DRAKE_ARMOR_RUST);
                        entries.method_45421(ModItems.DRAKE_ARMOR_STAR);
                        // ── Spawn eggs ────────────────────────────────────────
                        entries.method_45421(ModItems.VOID_TRADER_SPAWN_EGG);
                        // Third egg group, two eggs, ahead of the final gear run.
                        entries.method_45421(ModItems.GLIMMER_MOTH_SPAWN_EGG);
                        // ── Gear, armor & spawn eggs ──────────────────────────
                        entries.method_45421(ModItems.KNIGHT_BLADE);
                        entries.method_45421(ModItems.STAR_TETHER);
                        entries.method_45421(ModItems.SINGULARITY_GRENADE);
                        entries.method_45421(ModItems.VOID_COMPASS);
                        entries.method_45421(ModItems.TELESCOPE);
                        entries.method_45421(ModItems.FALLEN_STAR);
                        // Galaxy armor uses the same helmet, chestplate, leggings, boots order as
                        // the other armor sets.
                        entries.method_45421(ModItems.GALAXY_HELMET);
                        entries.method_45421(ModItems.GALAXY_CHESTPLATE);
                        entries.method_45421(ModItems.GALAXY_LEGGINGS);
                        entries.method_45421(ModItems.GALAXY_BOOTS);
                        // The fourth egg group sits inside this run, between the galaxy boots and
                        // ENTROPIC_SIGIL.
                        entries.method_45421(ModItems.VOID_KNIGHT_SPAWN_EGG);
                        entries.method_45421(ModItems.VOID_MIMIC_SPAWN_EGG);
                        entries.method_45421(ModItems.SKY_MANTA_SPAWN_EGG);
                        entries.method_45421(ModItems.ENTROPIC_SIGIL);
                        entries.method_45421(ModItems.STELLAR_CROWN);
                        // Final entry; a call added below it would come last, and the callback
                        // ends here before the chain closes with its last builder call.
                        entries.method_45421(ModItems.HEART_OF_ENTROPY);
                    })
                    .method_47324());

    /** Forces class loading so the tab gets registered. */
    public static void init() {}
}
