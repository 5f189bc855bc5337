/*
 * Builds a fixed set of item constants while the class initializes: materials, foods, tools and
 * weapons on ModToolTiers tiers, armor on ModArmorMaterials materials, spawn eggs tied to
 * ModEntities constants, music discs tied to ModSounds constants, and several custom item classes.
 * Each field holds what EVReg.item returns for an id string and a freshly constructed object.
 * Construction therefore happens in the order the fields appear. The empty init() lets other code
 * trigger that initialization at a chosen moment. The two private armor helpers share the settings
 * setup for every class_1738 piece.
 */
package com.garsazo.registry;

import com.garsazo.item.CosmicCleaverAxeItem;
import com.garsazo.item.DrakeEggItem;
import com.garsazo.item.DrakeWhistleItem;
import com.garsazo.item.EntropicHeartItem;
import com.garsazo.item.FallenStarItem;
import com.garsazo.item.GlitchGliderItem;
import com.garsazo.item.HeartOfTheVoidItem;
import com.garsazo.item.ModArmorMaterials;
import com.garsazo.item.ModToolTiers;
import com.garsazo.item.RustBronzeCrossbowItem;
import com.garsazo.item.RustBronzeSwordItem;
import com.garsazo.item.RustGreatshieldItem;
import com.garsazo.item.ShimmerShieldItem;
import com.garsazo.item.ShimmeringShortbowItem;
import com.garsazo.item.SingularityGrenadeItem;
import com.garsazo.item.StarCoreGreatbowItem;
import com.garsazo.item.StarTetherItem;
import com.garsazo.item.TelescopeItem;
import com.garsazo.item.UmbralDaggerItem;
import com.garsazo.item.UmbralStaffItem;
import com.garsazo.item.VoidCodexItem;
import com.garsazo.item.VoidCompassItem;
import com.garsazo.item.VoidShearerSwordItem;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_1794;
import net.minecraft.class_1802;
import net.minecraft.class_1810;
import net.minecraft.class_1813;
import net.minecraft.class_1814;
import net.minecraft.class_1819;
import net.minecraft.class_1821;
import net.minecraft.class_1826;
import net.minecraft.class_1829;
import net.minecraft.class_4174;

/**
 * The JVM runs each field initializer below once, top to bottom, the first time the class is
 * initialized, either through init() or by reading any field. If any initializer throws, the whole
 * class initialization fails, and later accesses to ModItems throw NoClassDefFoundError. A field
 * that reads another field of this class must therefore sit below it.
 */
public final class ModItems {
    /**
     * Private and empty so no instance can be made outside the class; every member is static.
     */
    private ModItems() {
    }

    /**
     * Plain class_1792 built from a class_1793 settings chain. method_7894 takes one class_1814
     * constant, and the materials in this block use field_8906, field_8907, field_8903 or
     * field_8904. EVReg.item receives the id string first and the built object second.
     */
    public static final class_1792 SHIMMER_QUARTZ = EVReg.item("shimmer_quartz", new class_1792(new class_1792.class_1793().method_7894(class_1814.field_8907)));
    /**
     * Appends method_24359() to the chain. The same call recurs on many later entries, and it is
     * the one the five-argument armor helper adds only when its boolean flag is true.
     */
    public static final class_1792 RUST_BRONZE_INGOT = EVReg.item("rust_bronze_ingot", new class_1792(new class_1792.class_1793().method_7894(class_1814.field_8907).method_24359()));
    public static final class_1792 CRYING_ENDERIUM = EVReg.item("crying_enderium", new class_1792(new class_1792.class_1793().method_7894(class_1814.field_8903).method_24359()));
    public static final class_1792 STAR_CORE_CRYSTAL = EVReg.item("star_core_crystal", new class_1792(new class_1792.class_1793().method_7894(class_1814.field_8904).method_24359()));
    public static final class_1792 RAW_CINDERITE = EVReg.item("raw_cinderite", new class_1792(new class_1792.class_1793().method_7894(class_1814.field_8907)));
    public static final class_1792 CINDERITE_INGOT = EVReg.item("cinderite_ingot", new class_1792(new class_1792.class_1793().method_7894(class_1814.field_8907).method_24359()));
    public static final class_1792 PRISM_SHARD = EVReg.item("prism_shard", new class_1792(new class_1792.class_1793().method_7894(class_1814.field_8907)));
    /**
     * Food-bearing entry. method_19265 receives the result of a class_4175 chain: method_19238(3),
     * method_19237(0.2F), method_19241(), then one class_1293 built from field_5904, 240 and 0,
     * added by method_19239 with 1.0F as its second argument. The chain ends with method_19242(),
     * whose result is what method_19265 gets. There is no method_7894 call, unlike the material
     * entries.
     */
    public static final class_1792 SHIMMER_BERRY = EVReg.item("shimmer_berry", new class_1792(new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(3).method_19237(0.2F).method_19241().method_19239(new class_1293(class_1294.field_5904, 240, 0), 1.0F).method_19242())));
    public static final class_1792 VOID_DUST = EVReg.item("void_dust", new class_1792(new class_1792.class_1793().method_7894(class_1814.field_8906)));
    public static final class_1792 DRAGON_BONE_FRAGMENT = EVReg.item("dragon_bone_fragment", new class_1792(new class_1792.class_1793().method_7894(class_1814.field_8906)));
    /**
     * Same shape as SHIMMER_BERRY with different values: 2 and 0.15F, and one class_1293 of
     * field_5925 built with 200 and 0.
     */
    public static final class_1792 GLOOM_BERRY = EVReg.item("gloom_berry", new class_1792(new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(2).method_19237(0.15F).method_19241().method_19239(new class_1293(class_1294.field_5925, 200, 0), 1.0F).method_19242())));
    /**
     * Unlike the two berries, this chain has no method_19241(). It adds two class_1293 entries,
     * field_5925 and field_5912, both built with 400 and 0; each method_19239 call adds one entry.
     */
    public static final class_1792 GLOW_JELLY = EVReg.item("glow_jelly", new class_1792(new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(3).method_19237(0.3F).method_19239(new class_1293(class_1294.field_5925, 400, 0), 1.0F).method_19239(new class_1293(class_1294.field_5912, 400, 0), 1.0F).method_19242())));
    public static final class_1792 WISP_ESSENCE = EVReg.item("wisp_essence", new class_1792(new class_1792.class_1793().method_7894(class_1814.field_8907)));
    public static final class_1792 EMBER_GLAND = EVReg.item("ember_gland", new class_1792(new class_1792.class_1793().method_7894(class_1814.field_8907).method_24359()));
    public static final class_1792 STAR_SINEW = EVReg.item("star_sinew", new class_1792(new class_1792.class_1793().method_7894(class_1814.field_8907)));
    public static final class_1792 GLOAM_LEATHER = EVReg.item("gloam_leather", new class_1792(new class_1792.class_1793().method_7894(class_1814.field_8906)));
    public static final class_1792 SPORE_SAC = EVReg.item("spore_sac", new class_1792(new class_1792.class_1793().method_7894(class_1814.field_8906)));
    /**
     * method_7889(1) is applied here and on CHASM_HEART. Elsewhere in the file method_7889 also
     * takes 8 and 16, and entries without it keep whatever a fresh class_1793 holds.
     */
    public static final class_1792 VOID_SIGIL = EVReg.item("void_sigil", new class_1792(new class_1792.class_1793().method_7894(class_1814.field_8903).method_24359().method_7889(1)));
    public static final class_1792 CHASM_HEART = EVReg.item("chasm_heart", new class_1792(new class_1792.class_1793().method_7894(class_1814.field_8903).method_24359().method_7889(1)));
    /**
     * Declared as class_1792 though it holds a VoidCodexItem. Code reading VOID_CODEX sees only
     * class_1792 members and must cast to reach VoidCodexItem ones. The same applies to the galaxy
     * armor fields, STELLAR_CROWN and the music discs.
     */
    public static final class_1792 VOID_CODEX = EVReg.item("void_codex", new VoidCodexItem(new class_1792.class_1793().method_7894(class_1814.field_8907).method_7889(1)));
    public static final class_1792 ASTRAL_SHARD = EVReg.item("astral_shard", new class_1792(new class_1792.class_1793().method_7894(class_1814.field_8907)));
    // ── Ingredients and consumables ───────────────────────────────────────────
    public static final class_1792 CHORUS_NECTAR = EVReg.item("chorus_nectar",
            new class_1792(new class_1792.class_1793()
                    .method_19265(new class_4174.class_4175().method_19238(3).method_19237(0.2F).method_19241().method_19240()
                            .method_19239(new class_1293(class_1294.field_5906, 200, 0), 1.0F)
                            .method_19242())
                    .method_7889(16)
                    .method_7896(class_1802.field_8469)));
    /**
     * Settings only, no food data: method_7889(16) plus method_7896 with class_1802.field_8469.
     * CHORUS_NECTAR and VOID_ESSENCE_BOTTLE use the same pair.
     */
    public static final class_1792 BOTTLED_SINGULARITY = EVReg.item("bottled_singularity",
            new class_1792(new class_1792.class_1793()
                    .method_7889(16)
                    .method_7896(class_1802.field_8469)));
    /**
     * Built from a bare class_1793, so every setting keeps the builder's starting value. Each
     * spawn egg below is built the same way.
     */
    public static final class_1792 VOID_VINE_FIBER = EVReg.item("void_vine_fiber",
            new class_1792(new class_1792.class_1793()));
    /**
     * Food chain with method_19238(0) and method_19237(0.0F), plus method_19240() as in
     * CHORUS_NECTAR but without its method_19241(). It adds three class_1293 entries; the
     * field_5913 one is the only class_1293 in this file whose third argument is 1 rather than 0.
     * Unlike CHORUS_NECTAR it also sets method_7894.
     */
    public static final class_1792 VOID_ESSENCE_BOTTLE = EVReg.item("void_essence_bottle",
            new class_1792(new class_1792.class_1793()
                    .method_19265(new class_4174.class_4175().method_19238(0).method_19237(0.0F).method_19240()
                            .method_19239(new class_1293(class_1294.field_5906, 400, 0), 1.0F)
                            .method_19239(new class_1293(class_1294.field_5913, 400, 1), 1.0F)
                            .method_19239(new class_1293(class_1294.field_5925, 400, 0), 1.0F)
                            .method_19242())
                    .method_7889(16)
                    .method_7894(class_1814.field_8907)
                    .method_7896(class_1802.field_8469)));
    // ── Glitch Glider ─────────────────────────────────────────────────────────
    public static final class_1792 DAMAGED_GLITCH_FRAME = EVReg.item("damaged_glitch_frame",
            new class_1792(new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8907)));
    /**
     * Declared with the concrete GlitchGliderItem type. This compiles because EVReg.item returns a
     * value assignable to the argument's own type, as the many differently typed fields here show.
     * method_7895(280) and method_7894 are its only settings.
     */
    public static final GlitchGliderItem GLITCH_GLIDER = EVReg.item("glitch_glider",
            new GlitchGliderItem(new class_1792.class_1793().method_7895(280)
                    .method_7894(class_1814.field_8907)));

    /**
     * Shimmer tool set. Each constructor takes a ModToolTiers constant, then a number, then a
     * float, then the settings. The number is an int for class_1829, class_1810 and class_1794,
     * and a float for class_1743 and class_1821. Every shimmer piece uses field_8907 without
     * method_24359().
     */
    public static final class_1829 SHIMMER_SWORD = EVReg.item("shimmer_sword", new class_1829(ModToolTiers.SHIMMER, 2, -1.7F, new class_1792.class_1793().method_7894(class_1814.field_8907)));
    public static final class_1743 SHIMMER_AXE = EVReg.item("shimmer_axe", new class_1743(ModToolTiers.SHIMMER, 5.5F, -2.0F, new class_1792.class_1793().method_7894(class_1814.field_8907)));
    public static final class_1810 SHIMMER_PICKAXE = EVReg.item("shimmer_pickaxe", new class_1810(ModToolTiers.SHIMMER, 1, -2.6F, new class_1792.class_1793().method_7894(class_1814.field_8907)));
    public static final class_1821 SHIMMER_SHOVEL = EVReg.item("shimmer_shovel", new class_1821(ModToolTiers.SHIMMER, 1.5F, -2.8F, new class_1792.class_1793().method_7894(class_1814.field_8907)));
    public static final class_1794 SHIMMER_HOE = EVReg.item("shimmer_hoe", new class_1794(ModToolTiers.SHIMMER, -1, -0.5F, new class_1792.class_1793().method_7894(class_1814.field_8907)));
    /**
     * ShimmeringShortbowItem takes settings plus a float, 1.7F here. GLOOM_LONGBOW reuses the same
     * class with 1.15F and method_7895(600) instead of 460, so edits to ShimmeringShortbowItem
     * affect both entries.
     */
    public static final ShimmeringShortbowItem SHIMMERING_SHORTBOW = EVReg.item("shimmering_shortbow", new ShimmeringShortbowItem(new class_1792.class_1793().method_7895(460).method_7894(class_1814.field_8907), 1.7F));
    /**
     * ShimmerShieldItem takes an int after the settings, 3 here; its method_7895(460) matches the
     * shortbow's.
     */
    public static final ShimmerShieldItem SHIMMER_QUARTZ_SHIELD = EVReg.item("shimmer_quartz_shield", new ShimmerShieldItem(new class_1792.class_1793().method_7895(460).method_7894(class_1814.field_8907), 3));

    /**
     * RustBronzeSwordItem takes the same four arguments as the class_1829 swords: tier, int,
     * float, settings. Every rust bronze tool in this block adds method_24359().
     */
    public static final RustBronzeSwordItem RUST_BRONZE_SWORD = EVReg.item("rust_bronze_sword", new RustBronzeSwordItem(ModToolTiers.RUST, 6, -2.8F, new class_1792.class_1793().method_7894(class_1814.field_8907).method_24359()));
    public static final class_1743 RUST_BRONZE_AXE = EVReg.item("rust_bronze_axe", new class_1743(ModToolTiers.RUST, 9.5F, -3.1F, new class_1792.class_1793().method_7894(class_1814.field_8907).method_24359()));
    public static final class_1810 RUST_BRONZE_PICKAXE = EVReg.item("rust_bronze_pickaxe", new class_1810(ModToolTiers.RUST, 1, -3.0F, new class_1792.class_1793().method_7894(class_1814.field_8907).method_24359()));
    public static final class_1821 RUST_BRONZE_SHOVEL = EVReg.item("rust_bronze_shovel", new class_1821(ModToolTiers.RUST, 2.0F, -3.2F, new class_1792.class_1793().method_7894(class_1814.field_8907).method_24359()));
    public static final class_1794 RUST_BRONZE_HOE = EVReg.item("rust_bronze_hoe", new class_1794(ModToolTiers.RUST, 0, -1.5F, new class_1792.class_1793().method_7894(class_1814.field_8907).method_24359()));
    /**
     * RustBronzeCrossbowItem takes settings then a float, 2.2F here. CINDER_CROSSBOW reuses it
     * with 1.9F and method_7895(800) against 2100 here.
     */
    public static final RustBronzeCrossbowItem RUST_BRONZE_CROSSBOW = EVReg.item("rust_bronze_crossbow", new RustBronzeCrossbowItem(new class_1792.class_1793().method_7895(2100).method_24359().method_7894(class_1814.field_8907), 2.2F));
    /**
     * RustGreatshieldItem takes only settings, so no extra int is passed as with
     * ShimmerShieldItem. Its method_7895 is 2100, the same as the crossbow's.
     */
    public static final RustGreatshieldItem RUST_BRONZE_GREATSHIELD = EVReg.item("rust_bronze_greatshield", new RustGreatshieldItem(new class_1792.class_1793().method_7895(2100).method_24359().method_7894(class_1814.field_8907)));

    /**
     * VoidShearerSwordItem and CosmicCleaverAxeItem take the same argument shape as class_1829 and
     * class_1743 (tier, number, float, settings). Every entry in this star block uses field_8904
     * with method_24359().
     */
    public static final VoidShearerSwordItem VOID_SHEARER = EVReg.item("void_shearer", new VoidShearerSwordItem(ModToolTiers.STAR, 8, -2.2F, new class_1792.class_1793().method_7894(class_1814.field_8904).method_24359()));
    public static final CosmicCleaverAxeItem COSMIC_CLEAVER = EVReg.item("cosmic_cleaver", new CosmicCleaverAxeItem(ModToolTiers.STAR, 10.5F, -2.4F, new class_1792.class_1793().method_7894(class_1814.field_8904).method_24359()));
    public static final class_1810 STAR_CORE_PICKAXE = EVReg.item("star_core_pickaxe", new class_1810(ModToolTiers.STAR, 2, -2.6F, new class_1792.class_1793().method_7894(class_1814.field_8904).method_24359()));
    public static final class_1821 STAR_CORE_SHOVEL = EVReg.item("star_core_shovel", new class_1821(ModToolTiers.STAR, 2.5F, -2.8F, new class_1792.class_1793().method_7894(class_1814.field_8904).method_24359()));
    public static final class_1794 STAR_CORE_HOE = EVReg.item("star_core_hoe", new class_1794(ModToolTiers.STAR, -2, 0.0F, new class_1792.class_1793().method_7894(class_1814.field_8904).method_24359()));
    /**
     * StarCoreGreatbowItem gets a float of 0.45F here. ASTRAL_GREATBOW uses its settings-only
     * constructor, so the class has both forms, and that entry's value comes from whatever the
     * one-argument constructor does.
     */
    public static final StarCoreGreatbowItem STAR_CORE_GREATBOW = EVReg.item("star_core_greatbow", new StarCoreGreatbowItem(new class_1792.class_1793().method_7895(2600).method_24359().method_7894(class_1814.field_8904), 0.45F));

    /**
     * Goes through the four-argument armor helper, which passes false on, so the shimmer quartz
     * set gets no method_24359(). In every four-piece set, field_41934, field_41935, field_41936
     * and field_41937 are used for the helmet, chestplate, leggings and boots fields respectively.
     */
    public static final class_1738 SHIMMER_QUARTZ_HELMET = EVReg.item("shimmer_quartz_helmet", armor(ModArmorMaterials.SHIMMER_QUARTZ, class_1738.class_8051.field_41934, 18, class_1814.field_8907));
    public static final class_1738 SHIMMER_QUARTZ_CHESTPLATE = EVReg.item("shimmer_quartz_chestplate", armor(ModArmorMaterials.SHIMMER_QUARTZ, class_1738.class_8051.field_41935, 18, class_1814.field_8907));
    public static final class_1738 SHIMMER_QUARTZ_LEGGINGS = EVReg.item("shimmer_quartz_leggings", armor(ModArmorMaterials.SHIMMER_QUARTZ, class_1738.class_8051.field_41936, 18, class_1814.field_8907));
    public static final class_1738 SHIMMER_QUARTZ_BOOTS = EVReg.item("shimmer_quartz_boots", armor(ModArmorMaterials.SHIMMER_QUARTZ, class_1738.class_8051.field_41937, 18, class_1814.field_8907));

    // ── Umbral and cinderite gear ─────────────────────────────────────────────
    public static final UmbralDaggerItem UMBRAL_DAGGER = EVReg.item("umbral_dagger",
            new UmbralDaggerItem(ModToolTiers.UMBRAL, 2, -0.9F, new class_1792.class_1793().method_7894(class_1814.field_8907)));
    /**
     * The UMBRAL set shares shimmer's field_8907 and, like it, omits method_24359(). GLOOM_SCYTHE
     * further down also uses UMBRAL but with field_8903, so rarity is chosen per entry, not by
     * tier.
     */
    public static final class_1743 UMBRAL_AXE = EVReg.item("umbral_axe",
            new class_1743(ModToolTiers.UMBRAL, 5.5F, -2.2F, new class_1792.class_1793().method_7894(class_1814.field_8907)));
    public static final class_1810 UMBRAL_PICKAXE = EVReg.item("umbral_pickaxe",
            new class_1810(ModToolTiers.UMBRAL, 1, -2.8F, new class_1792.class_1793().method_7894(class_1814.field_8907)));
    public static final class_1821 UMBRAL_SHOVEL = EVReg.item("umbral_shovel",
            new class_1821(ModToolTiers.UMBRAL, 1.5F, -3.0F, new class_1792.class_1793().method_7894(class_1814.field_8907)));
    public static final class_1794 UMBRAL_HOE = EVReg.item("umbral_hoe",
            new class_1794(ModToolTiers.UMBRAL, -1, -0.3F, new class_1792.class_1793().method_7894(class_1814.field_8907)));
    /**
     * Same class as SHIMMERING_SHORTBOW; only its method_7895 value and the float argument differ.
     */
    public static final ShimmeringShortbowItem GLOOM_LONGBOW = EVReg.item("gloom_longbow",
            new ShimmeringShortbowItem(new class_1792.class_1793().method_7895(600).method_7894(class_1814.field_8907), 1.15F));
    public static final class_1829 CINDERITE_SWORD = EVReg.item("cinderite_sword",
            new class_1829(ModToolTiers.CINDERITE, 5, -2.3F, new class_1792.class_1793().method_7894(class_1814.field_8907).method_24359()));
    public static final class_1743 CINDERITE_AXE = EVReg.item("cinderite_axe",
            new class_1743(ModToolTiers.CINDERITE, 7.5F, -2.9F, new class_1792.class_1793().method_7894(class_1814.field_8907).method_24359()));
    public static final class_1810 CINDERITE_PICKAXE = EVReg.item("cinderite_pickaxe",
            new class_1810(ModToolTiers.CINDERITE, 1, -2.8F, new class_1792.class_1793().method_7894(class_1814.field_8907).method_24359()));
    public static final class_1821 CINDERITE_SHOVEL = EVReg.item("cinderite_shovel",
            new class_1821(ModToolTiers.CINDERITE, 2.0F, -3.0F, new class_1792.class_1793().method_7894(class_1814.field_8907).method_24359()));
    public static final class_1794 CINDERITE_HOE = EVReg.item("cinderite_hoe",
            new class_1794(ModToolTiers.CINDERITE, 0, -1.2F, new class_1792.class_1793().method_7894(class_1814.field_8907).method_24359()));
    /**
     * A class_1829 with 13 and -3.3F: the largest int and most negative float among the class_1829
     * entries in this file. It uses field_8903 where the other cinderite tools use field_8907.
     */
    public static final class_1829 CINDERITE_MAUL = EVReg.item("cinderite_maul",
            new class_1829(ModToolTiers.CINDERITE, 13, -3.3F, new class_1792.class_1793().method_7894(class_1814.field_8903).method_24359()));
    public static final RustBronzeCrossbowItem CINDER_CROSSBOW = EVReg.item("cinder_crossbow",
            new RustBronzeCrossbowItem(new class_1792.class_1793().method_7895(800).method_7894(class_1814.field_8907).method_24359(), 1.9F));

    // ── Further weapons and shields ───────────────────────────────────────────
    public static final class_1829 PRISM_RAPIER = EVReg.item("prism_rapier",
            new class_1829(ModToolTiers.STAR, 4, -1.5F, new class_1792.class_1793().method_7894(class_1814.field_8903).method_24359()));
    /**
     * PRISM_RAPIER and DRAGONBONE_CLUB sit on the STAR tier with field_8903, while ECLIPSE_EDGE
     * uses field_8904.
     */
    public static final class_1829 DRAGONBONE_CLUB = EVReg.item("dragonbone_club",
            new class_1829(ModToolTiers.STAR, 8, -2.7F, new class_1792.class_1793().method_7894(class_1814.field_8903).method_24359()));
    public static final class_1829 ECLIPSE_EDGE = EVReg.item("eclipse_edge",
            new class_1829(ModToolTiers.STAR, 10, -2.0F, new class_1792.class_1793().method_7894(class_1814.field_8904).method_24359()));
    /**
     * The only bow-like entry built with StarCoreGreatbowItem's settings-only constructor; it also
     * has the lowest method_7895 of the two greatbows, 1100 against 2600.
     */
    public static final StarCoreGreatbowItem ASTRAL_GREATBOW = EVReg.item("astral_greatbow",
            new StarCoreGreatbowItem(new class_1792.class_1793().method_7895(1100).method_7894(class_1814.field_8904).method_24359()));
    /**
     * UmbralStaffItem takes settings only; method_7895(320) is its one numeric setting.
     */
    public static final UmbralStaffItem UMBRAL_STAFF = EVReg.item("umbral_staff",
            new UmbralStaffItem(new class_1792.class_1793().method_7895(320).method_7894(class_1814.field_8903)));
    /**
     * A plain class_1819 built from settings alone, whereas the other shield-named entries use
     * their own ShimmerShieldItem and RustGreatshieldItem classes.
     */
    public static final class_1819 CINDERITE_BULWARK = EVReg.item("cinderite_bulwark",
            new class_1819(new class_1792.class_1793().method_7895(900).method_7894(class_1814.field_8907).method_24359()));
    public static final class_1829 GLOOM_SCYTHE = EVReg.item("gloom_scythe",
            new class_1829(ModToolTiers.UMBRAL, 6, -2.1F, new class_1792.class_1793().method_7894(class_1814.field_8903)));

    /**
     * Rust bronze armor calls the five-argument helper with true, so each piece's settings get
     * method_24359() after method_7894(field_8907).
     */
    public static final class_1738 RUST_BRONZE_HELMET = EVReg.item("rust_bronze_helmet", armor(ModArmorMaterials.RUST_BRONZE, class_1738.class_8051.field_41934, 30, class_1814.field_8907, true));
    public static final class_1738 RUST_BRONZE_CHESTPLATE = EVReg.item("rust_bronze_chestplate", armor(ModArmorMaterials.RUST_BRONZE, class_1738.class_8051.field_41935, 30, class_1814.field_8907, true));
    public static final class_1738 RUST_BRONZE_LEGGINGS = EVReg.item("rust_bronze_leggings", armor(ModArmorMaterials.RUST_BRONZE, class_1738.class_8051.field_41936, 30, class_1814.field_8907, true));
    public static final class_1738 RUST_BRONZE_BOOTS = EVReg.item("rust_bronze_boots", armor(ModArmorMaterials.RUST_BRONZE, class_1738.class_8051.field_41937, 30, class_1814.field_8907, true));

    /**
     * Same shape as the rust bronze set, with field_8904 and 42 as the int argument.
     */
    public static final class_1738 STAR_CORE_HELMET = EVReg.item("star_core_helmet", armor(ModArmorMaterials.STAR_CORE, class_1738.class_8051.field_41934, 42, class_1814.field_8904, true));
    public static final class_1738 STAR_CORE_CHESTPLATE = EVReg.item("star_core_chestplate", armor(ModArmorMaterials.STAR_CORE, class_1738.class_8051.field_41935, 42, class_1814.field_8904, true));
    public static final class_1738 STAR_CORE_LEGGINGS = EVReg.item("star_core_leggings", armor(ModArmorMaterials.STAR_CORE, class_1738.class_8051.field_41936, 42, class_1814.field_8904, true));
    public static final class_1738 STAR_CORE_BOOTS = EVReg.item("star_core_boots", armor(ModArmorMaterials.STAR_CORE, class_1738.class_8051.field_41937, 42, class_1814.field_8904, true));

    /**
     * Each class_1826 pairs a ModEntities constant with two int values and bare settings. Reading
     * ModEntities here initializes that class first if it has not run yet. If ModEntities'
     * initializer read a ModItems field during that time, it would see null for any field not yet
     * assigned.
     */
    public static final class_1826 SHIMMER_STALKER_SPAWN_EGG = EVReg.item("shimmer_stalker_spawn_egg", new class_1826(ModEntities.SHIMMER_STALKER, 658970, 3785471, new class_1792.class_1793()));
    public static final class_1826 VOID_GAZER_SPAWN_EGG = EVReg.item("void_gazer_spawn_egg", new class_1826(ModEntities.VOID_GAZER, 1317939, 8317178, new class_1792.class_1793()));
    public static final class_1826 VOID_WOLF_SPAWN_EGG = EVReg.item("void_wolf_spawn_egg", new class_1826(ModEntities.VOID_WOLF, 1708336, 10124287, new class_1792.class_1793()));
    public static final class_1826 STARFINCH_SPAWN_EGG = EVReg.item("starfinch_spawn_egg", new class_1826(ModEntities.STARFINCH, 1840192, 12036351, new class_1792.class_1793()));
    public static final class_1826 VOID_TRADER_SPAWN_EGG = EVReg.item("void_trader_spawn_egg", new class_1826(ModEntities.VOID_TRADER, 1970488, 5955264, new class_1792.class_1793()));
    public static final class_1826 GLIMMER_MOTH_SPAWN_EGG = EVReg.item("glimmer_moth_spawn_egg", new class_1826(ModEntities.GLIMMER_MOTH, 2823760, 10483199, new class_1792.class_1793()));
    public static final class_1826 VOID_KNIGHT_SPAWN_EGG = EVReg.item("void_knight_spawn_egg", new class_1826(ModEntities.VOID_KNIGHT, 1842216, 9079472, new class_1792.class_1793()));
    public static final class_1826 VOID_MIMIC_SPAWN_EGG = EVReg.item("void_mimic_spawn_egg", new class_1826(ModEntities.VOID_MIMIC, 3809808, 12618312, new class_1792.class_1793()));
    public static final class_1826 SKY_MANTA_SPAWN_EGG = EVReg.item("sky_manta_spawn_egg", new class_1826(ModEntities.SKY_MANTA, 1844304, 9089256, new class_1792.class_1793()));

    /**
     * On the CINDERITE tier but with field_8904 and no method_24359(), unlike the cinderite tools
     * above.
     */
    public static final class_1829 KNIGHT_BLADE = EVReg.item("knight_blade",
            new class_1829(ModToolTiers.CINDERITE, 6, -2.6F,
                    new class_1792.class_1793().method_7894(class_1814.field_8904)));

    // ── Star Tether ────────────────────────────────────────────────────────────
    public static final StarTetherItem STAR_TETHER = EVReg.item("star_tether",
            new StarTetherItem(new class_1792.class_1793()
                    .method_7889(1)
                    .method_7895(96)
                    .method_7894(class_1814.field_8907)));

    // ── Singularity Grenade ───────────────────────────────────────────────────
    public static final SingularityGrenadeItem SINGULARITY_GRENADE = EVReg.item("singularity_grenade",
            new SingularityGrenadeItem(new class_1792.class_1793()
                    .method_7889(8)
                    .method_7894(class_1814.field_8903)));

    // ── Navigation tools ──────────────────────────────────────────────────────
    public static final VoidCompassItem VOID_COMPASS = EVReg.item("void_compass",
            new VoidCompassItem(new class_1792.class_1793()
                    .method_7889(1)
                    .method_7894(class_1814.field_8907)));

    /**
     * Both navigation items are single-stack through method_7889(1) with field_8907, and
     * TelescopeItem, like VoidCompassItem, receives only settings.
     */
    public static final TelescopeItem TELESCOPE = EVReg.item("telescope",
            new TelescopeItem(new class_1792.class_1793()
                    .method_7889(1)
                    .method_7894(class_1814.field_8907)));

    // ── Fallen Star ───────────────────────────────────────────────────────────
    public static final FallenStarItem FALLEN_STAR = EVReg.item("fallen_star",
            new FallenStarItem(new class_1792.class_1793()
                    .method_7889(16)
                    .method_7894(class_1814.field_8903)
                    .method_24359()));

    // ── Galaxy armor ──────────────────────────────────────────────────────────
    public static final class_1792 GALAXY_HELMET = EVReg.item("galaxy_helmet",
            armor(ModArmorMaterials.GALAXY, class_1738.class_8051.field_41934, 40, class_1814.field_8904, true));
    /**
     * The galaxy pieces are typed class_1792 although armor() returns class_1738, so the narrower
     * type is lost at the field. All four pass 40 and true.
     */
    public static final class_1792 GALAXY_CHESTPLATE = EVReg.item("galaxy_chestplate",
            armor(ModArmorMaterials.GALAXY, class_1738.class_8051.field_41935, 40, class_1814.field_8904, true));
    public static final class_1792 GALAXY_LEGGINGS = EVReg.item("galaxy_leggings",
            armor(ModArmorMaterials.GALAXY, class_1738.class_8051.field_41936, 40, class_1814.field_8904, true));
    public static final class_1792 GALAXY_BOOTS = EVReg.item("galaxy_boots",
            armor(ModArmorMaterials.GALAXY, class_1738.class_8051.field_41937, 40, class_1814.field_8904, true));

    /**
     * Plain class_1792 with method_7889(1), field_8904 and method_24359(). HEART_OF_ENTROPY and
     * HEART_OF_THE_VOID get the same three settings.
     */
    public static final class_1792 ENTROPIC_SIGIL = EVReg.item("entropic_sigil", new class_1792(new class_1792.class_1793()
            .method_7889(1)
            .method_7894(class_1814.field_8904)
            .method_24359()));
    /**
     * A fifth GALAXY piece on the field_41934 constant, with 42 instead of the set's 40. Like the
     * other galaxy fields it is typed class_1792.
     */
    public static final class_1792 STELLAR_CROWN = EVReg.item("stellar_crown", armor(ModArmorMaterials.GALAXY, class_1738.class_8051.field_41934, 42, class_1814.field_8904, true));
    /**
     * EntropicHeartItem is constructed from settings alone.
     */
    public static final EntropicHeartItem HEART_OF_ENTROPY = EVReg.item("heart_of_entropy", new EntropicHeartItem(new class_1792.class_1793()
            .method_7889(1)
            .method_7894(class_1814.field_8904)
            .method_24359()));

    /**
     * Same class_1826 shape as the earlier spawn eggs: one ModEntities constant, two ints, bare
     * settings.
     */
    public static final class_1826 RUST_AUTOMATON_SPAWN_EGG = EVReg.item("rust_automaton_spawn_egg", new class_1826(ModEntities.RUST_AUTOMATON, 4860946, 14252841, new class_1792.class_1793()));
    public static final class_1826 CORRODED_LEECH_SPAWN_EGG = EVReg.item("corroded_leech_spawn_egg", new class_1826(ModEntities.CORRODED_LEECH, 2759688, 10268746, new class_1792.class_1793()));
    public static final class_1826 PHASE_WRAITH_SPAWN_EGG = EVReg.item("phase_wraith_spawn_egg", new class_1826(ModEntities.PHASE_WRAITH, 1839152, 9400296, new class_1792.class_1793()));
    public static final class_1826 AETHER_DRAKE_SPAWN_EGG = EVReg.item("aether_drake_spawn_egg", new class_1826(ModEntities.AETHER_DRAKE, 991037, 9426175, new class_1792.class_1793()));

    public static final class_1826 VOID_WHELP_SPAWN_EGG = EVReg.item("void_whelp_spawn_egg", new class_1826(ModEntities.VOID_WHELP, 2755130, 15235577, new class_1792.class_1793()));
    /**
     * DrakeEggItem stacks to 16 with field_8903, while the saddle, armors and whistle that follow
     * are single-stack.
     */
    public static final DrakeEggItem DRAKE_EGG = EVReg.item("drake_egg", new DrakeEggItem(new class_1792.class_1793().method_7889(16).method_7894(class_1814.field_8903)));
    public static final class_1792 DRAKE_SADDLE = EVReg.item("drake_saddle", new class_1792(new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8907)));
    /**
     * The three drake armor entries are plain class_1792 objects with no material argument here;
     * only DRAKE_ARMOR_STAR uses field_8903.
     */
    public static final class_1792 DRAKE_ARMOR_SHIMMER = EVReg.item("drake_armor_shimmer", new class_1792(new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8907)));
    public static final class_1792 DRAKE_ARMOR_RUST = EVReg.item("drake_armor_rust", new class_1792(new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8907)));
    public static final class_1792 DRAKE_ARMOR_STAR = EVReg.item("drake_armor_star", new class_1792(new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8903)));
    /**
     * DrakeWhistleItem takes settings only, single-stack with field_8907.
     */
    public static final DrakeWhistleItem DRAKE_WHISTLE = EVReg.item("drake_whistle", new DrakeWhistleItem(new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8907)));
    /**
     * Uses the VOID_GRAVITY material with field_41935, the constant used for the chestplate
     * fields, and passes true so it gets method_24359().
     */
    public static final class_1738 GRAVITY_HARNESS = EVReg.item("gravity_harness", armor(ModArmorMaterials.VOID_GRAVITY, class_1738.class_8051.field_41935, 42, class_1814.field_8904, true));
    /**
     * HeartOfTheVoidItem gets the same settings chain as HEART_OF_ENTROPY.
     */
    public static final HeartOfTheVoidItem HEART_OF_THE_VOID = EVReg.item("heart_of_the_void", new HeartOfTheVoidItem(new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8904).method_24359()));
    /**
     * These late spawn eggs follow the same class_1826 pattern, each with its own ModEntities
     * constant.
     */
    public static final class_1826 VOID_SKIMMER_SPAWN_EGG = EVReg.item("void_skimmer_spawn_egg", new class_1826(ModEntities.VOID_SKIMMER, 926776, 3530952, new class_1792.class_1793()));
    public static final class_1826 VOID_LEVIATHAN_SPAWN_EGG = EVReg.item("void_leviathan_spawn_egg", new class_1826(ModEntities.VOID_LEVIATHAN, 459538, 12616956, new class_1792.class_1793()));
    public static final class_1826 ENDERMITE_HIVEMOTHER_SPAWN_EGG = EVReg.item("endermite_hivemother_spawn_egg", new class_1826(ModEntities.ENDERMITE_HIVEMOTHER, 3813448, 16743144, new class_1792.class_1793()));

    // ── Cosmic music discs ────────────────────────────────────────────────────
    public static final class_1792 MUSIC_DISC_COSMIC_1 = EVReg.item("music_disc_cosmic_1", new class_1813(7, ModSounds.MUSIC_COSMIC_1, new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8903), 231));
    /**
     * class_1813 takes an int, a ModSounds constant, settings and a trailing int. The two discs
     * differ only in the first int (7 and 8) and the sound, and share 231 and single-stack
     * field_8903 settings. Reading ModSounds here initializes that class first if needed, as with
     * ModEntities.
     */
    public static final class_1792 MUSIC_DISC_COSMIC_2 = EVReg.item("music_disc_cosmic_2", new class_1813(8, ModSounds.MUSIC_COSMIC_2, new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8903), 231));
    public static final class_1826 VOID_SOVEREIGN_SPAWN_EGG = EVReg.item("void_sovereign_spawn_egg", new class_1826(ModEntities.VOID_SOVEREIGN, 722454, 11635967, new class_1792.class_1793()));
    public static final class_1826 CHASM_COLOSSUS_SPAWN_EGG = EVReg.item("chasm_colossus_spawn_egg", new class_1826(ModEntities.CHASM_COLOSSUS, 2298629, 16751164, new class_1792.class_1793()));
    public static final class_1826 WILLOW_WISP_SPAWN_EGG = EVReg.item("willow_wisp_spawn_egg", new class_1826(ModEntities.WILLOW_WISP, 858658, 7334104, new class_1792.class_1793()));
    public static final class_1826 THORNBACK_GRAZER_SPAWN_EGG = EVReg.item("thornback_grazer_spawn_egg", new class_1826(ModEntities.THORNBACK_GRAZER, 2366000, 9072461, new class_1792.class_1793()));
    public static final class_1826 FUNGAL_BURSTER_SPAWN_EGG = EVReg.item("fungal_burster_spawn_egg",  new class_1826(ModEntities.FUNGAL_BURSTER,  1845784, 10268746, new class_1792.class_1793()));
    public static final class_1826 CINDER_IMP_SPAWN_EGG = EVReg.item("cinder_imp_spawn_egg", new class_1826(ModEntities.CINDER_IMP, 1707272, 16742953, new class_1792.class_1793()));
    public static final class_1826 CINDER_GOLEM_SPAWN_EGG = EVReg.item("cinder_golem_spawn_egg", new class_1826(ModEntities.CINDER_GOLEM, 1182728, 16757854, new class_1792.class_1793()));
    public static final class_1826 ASH_PHANTOM_SPAWN_EGG = EVReg.item("ash_phantom_spawn_egg", new class_1826(ModEntities.ASH_PHANTOM, 2763310, 13158612, new class_1792.class_1793()));
    public static final class_1826 CRYSTALBACK_CRAWLER_SPAWN_EGG = EVReg.item("crystalback_crawler_spawn_egg", new class_1826(ModEntities.CRYSTALBACK_CRAWLER, 1445930, 10334958, new class_1792.class_1793()));
    public static final class_1826 GLASS_JELLY_SPAWN_EGG = EVReg.item("glass_jelly_spawn_egg", new class_1826(ModEntities.GLASS_JELLY, 1061693, 8317178, new class_1792.class_1793()));
    public static final class_1826 VOID_CULTIST_SPAWN_EGG = EVReg.item("void_cultist_spawn_egg", new class_1826(ModEntities.VOID_CULTIST, 1313574, 11635967, new class_1792.class_1793()));
    public static final class_1826 ASTRAL_STRIDER_SPAWN_EGG = EVReg.item("astral_strider_spawn_egg", new class_1826(ModEntities.ASTRAL_STRIDER, 1054776, 16767077, new class_1792.class_1793()));

    /**
     * Overload that fixes fireResistant to false. The shimmer quartz set is its only caller in
     * this file, so those pieces end up in the five-argument version below without method_24359().
     */
    private static class_1738 armor(class_1741 material, class_1738.class_8051 type, int materialDurability, class_1814 rarity) {
        return armor(material, type, materialDurability, rarity, false);
    }

    private static class_1738 armor(class_1741 material, class_1738.class_8051 type, int materialDurability, class_1814 rarity, boolean fireResistant) {
        // Rarity is set first. The result of method_24359() is assigned back to properties, so the
        // code keeps working whether that call returns the same builder or a new one.
        class_1792.class_1793 properties = new class_1792.class_1793().method_7894(rarity);
        if (fireResistant) properties = properties.method_24359();
        return new class_1738(material, type, properties);
    }

    /**
     * Empty body. Calling it forces ModItems to initialize, which runs every field initializer
     * above; later calls do nothing more because class initialization happens once.
     */
    public static void init() {
    }
}
