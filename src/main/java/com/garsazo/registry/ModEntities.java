/*
 * Creates and registers each custom entity kind of the mod as a static final class_1299 field.
 * Most go through the private register helper; the rest use inline class_1300 builder chains that
 * add further calls before reaching EVReg.entity. Because the fields are static initializers, they
 * run in textual order the first time the class is touched, so calling init() or either
 * registration method makes them exist before use. registerEntityAttributes then attaches a
 * default attribute set to the living kinds. registerSpawnPlacements pairs kinds with a placement
 * setting, a heightmap setting and a predicate, some of which are the two static block checks at
 * the end of the class.
 */
package com.garsazo.registry;

import com.garsazo.entity.AetherDrakeEntity;
import com.garsazo.entity.AshPhantomEntity;
import com.garsazo.entity.AstralStriderEntity;
import com.garsazo.entity.ChasmColossusBossEntity;
import com.garsazo.entity.CinderGolemEntity;
import com.garsazo.entity.CinderImpEntity;
import com.garsazo.entity.CorrodedLeechEntity;
import com.garsazo.entity.CrystalbackCrawlerEntity;
import com.garsazo.entity.EndermiteHivemotherEntity;
import com.garsazo.entity.FungalBursterEntity;
import com.garsazo.entity.GlassJellyEntity;
import com.garsazo.entity.GlimmerMothEntity;
import com.garsazo.entity.PhaseWraithEntity;
import com.garsazo.entity.RustAutomatonEntity;
import com.garsazo.entity.ShimmerStalkerEntity;
import com.garsazo.entity.SingularityEntity;
import com.garsazo.entity.SkyMantaEntity;
import com.garsazo.entity.StarfinchEntity;
import com.garsazo.entity.ThornbackGrazerEntity;
import com.garsazo.entity.VoidCrystalEntity;
import com.garsazo.entity.VoidCultistEntity;
import com.garsazo.entity.VoidGazerEntity;
import com.garsazo.entity.VoidKnightEntity;
import com.garsazo.entity.VoidLeviathanBossEntity;
import com.garsazo.entity.VoidMimicEntity;
import com.garsazo.entity.VoidSkimmerEntity;
import com.garsazo.entity.VoidSovereignBossEntity;
import com.garsazo.entity.VoidTraderEntity;
import com.garsazo.entity.VoidWhelpEntity;
import com.garsazo.entity.VoidWolfEntity;
import com.garsazo.entity.WillowWispEntity;
import com.garsazo.entity.projectile.ArcaneBoltEntity;
import com.garsazo.entity.projectile.RustBoltEntity;
import com.garsazo.entity.projectile.StarArrowEntity;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1317;
import net.minecraft.class_1588;
import net.minecraft.class_1614;
import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2902;
import net.minecraft.class_3730;
import net.minecraft.class_5819;

/**
 * Holds no instance state: every field is a public static final registration result, and the
 * constructor is private, so the class is used only through its static members.
 */
public final class ModEntities {

    private ModEntities() {}

    // ── MOBS ────────────────────────────────────────────

    public static final class_1299<ShimmerStalkerEntity> SHIMMER_STALKER = register(
        "shimmer_stalker", ShimmerStalkerEntity::new,
        class_1311.field_6302, 0.6f, 1.7f
    );

    /**
     * Registered with a square 0.9 by 0.9 box; its spawn placement later uses
     * VoidGazerEntity.checkGazerSpawnRules instead of any predicate defined in this class.
     */
    public static final class_1299<VoidGazerEntity> VOID_GAZER = register(
        "void_gazer", VoidGazerEntity::new, class_1311.field_6302, 0.9f, 0.9f
    );

    /**
     * At 2.2 tall it is one of the taller register entries; it takes its attributes from its own
     * createAttributes and spawns through class_1588::method_20680.
     */
    public static final class_1299<RustAutomatonEntity> RUST_AUTOMATON = register(
        "rust_automaton", RustAutomatonEntity::new, class_1311.field_6302, 0.9f, 2.2f
    );

    /**
     * A 0.4 by 0.3 box. Its default attributes come from class_1614.method_26922() rather than
     * from a createAttributes method on CorrodedLeechEntity, so changing the leech's stats means
     * looking there.
     */
    public static final class_1299<CorrodedLeechEntity> CORRODED_LEECH = register(
        "corroded_leech", CorrodedLeechEntity::new, class_1311.field_6302, 0.4f, 0.3f
    );

    /**
     * Same spawn group and placement predicate as SHIMMER_STALKER, with a slightly taller 0.6 by
     * 1.9 box.
     */
    public static final class_1299<PhaseWraithEntity> PHASE_WRAITH = register(
        "phase_wraith", PhaseWraithEntity::new, class_1311.field_6302, 0.6f, 1.9f
    );

    // ── WILD CREATURES ────────────────────────────────

    public static final class_1299<AetherDrakeEntity> AETHER_DRAKE = register(
        "aether_drake", AetherDrakeEntity::new, class_1311.field_6294, 1.5f, 1.35f
    );

    /**
     * Registered in class_1311.field_6294 like the other wild creatures. Its placement uses
     * checkDrakeSpawnRules, so besides the block test it needs method_22339 at the spawn position
     * to exceed 4.
     */
    public static final class_1299<VoidWhelpEntity> VOID_WHELP = register(
        "void_whelp", VoidWhelpEntity::new, class_1311.field_6294, 0.7f, 0.55f
    );

    /**
     * Also placed through checkDrakeSpawnRules; its box is wide and flat at 1.4 by 0.7.
     */
    public static final class_1299<VoidSkimmerEntity> VOID_SKIMMER = register(
        "void_skimmer", VoidSkimmerEntity::new, class_1311.field_6294, 1.4f, 0.7f
    );

    /**
     * Placed through checkGrazerSpawnRules, which tests only the block below and has no light
     * condition, unlike the drake check used by the three entries above.
     */
    public static final class_1299<VoidWolfEntity> VOID_WOLF = register(
        "void_wolf", VoidWolfEntity::new, class_1311.field_6294, 0.6f, 0.85f
    );

    /**
     * Same class_1311.field_6294 group and same light-free checkGrazerSpawnRules placement as
     * VOID_WOLF.
     */
    public static final class_1299<StarfinchEntity> STARFINCH = register(
        "starfinch", StarfinchEntity::new, class_1311.field_6294, 0.5f, 0.9f
    );

    // ── NPC ───────────────────────────────────────────

    public static final class_1299<VoidTraderEntity> VOID_TRADER = register(
        "void_trader", VoidTraderEntity::new, class_1311.field_6294, 0.6f, 1.95f
    );

    // ── AMBIENT ─────────────────────────────────────────

    public static final class_1299<GlimmerMothEntity> GLIMMER_MOTH = register(
        "glimmer_moth", GlimmerMothEntity::new, class_1311.field_6303, 0.5f, 0.3f
    );

    // ── MORE MOBS ───────────────────────────────────────

    public static final class_1299<VoidKnightEntity> VOID_KNIGHT = register(
        "void_knight", VoidKnightEntity::new, class_1311.field_6302, 0.6f, 1.95f
    );

    /**
     * Shares VOID_GAZER's 0.9 by 0.9 box but not its predicate: its placement uses
     * class_1588::method_20680.
     */
    public static final class_1299<VoidMimicEntity> VOID_MIMIC = register(
        "void_mimic", VoidMimicEntity::new, class_1311.field_6302, 0.9f, 0.9f
    );

    /**
     * The widest box in the class at 3.5 by 1.0, grouped with the wild creatures. Its placement is
     * the only one in registerSpawnPlacements that passes class_1317.class_1319.field_19350
     * instead of field_6317, with SkyMantaEntity.checkMantaSpawnRules as the predicate.
     */
    public static final class_1299<SkyMantaEntity> SKY_MANTA = register(
        "sky_manta", SkyMantaEntity::new, class_1311.field_6294, 3.5f, 1.0f
    );

    // ── SINGULARITY ─────────────────────────────────────

    public static final class_1299<SingularityEntity> SINGULARITY = register(
        "singularity", SingularityEntity::new, class_1311.field_17715, 0.3f, 0.3f
    );

    // ── ENDERMITE HIVEMOTHER ───────────────────────────

    public static final class_1299<EndermiteHivemotherEntity> ENDERMITE_HIVEMOTHER = register(
        "endermite_hivemother", EndermiteHivemotherEntity::new,
        class_1311.field_6302, 1.1f, 0.8f
    );

    /**
     * Tall and narrow at 0.6 by 2.6, the same box as ASH_PHANTOM; it gets attributes and a
     * class_1588::method_20680 placement.
     */
    public static final class_1299<WillowWispEntity> WILLOW_WISP = register(
        "willow_wisp", WillowWispEntity::new, class_1311.field_6302, 0.6f, 2.6f
    );

    /**
     * Placed in class_1311.field_6294 and through checkGrazerSpawnRules, the same pairing as the
     * wolf and the starfinch.
     */
    public static final class_1299<ThornbackGrazerEntity> THORNBACK_GRAZER = register(
        "thornback_grazer", ThornbackGrazerEntity::new, class_1311.field_6294, 0.9f, 1.5f
    );

    /**
     * Registered with a 0.8 by 1.9 box. Its attributes and its placement are both set up in the
     * methods below, so a new entry of this kind needs a line in each of them.
     */
    public static final class_1299<FungalBursterEntity> FUNGAL_BURSTER = register(
        "fungal_burster", FungalBursterEntity::new, class_1311.field_6302, 0.8f, 1.9f
    );

    /**
     * Built inline instead of through register because the chain adds method_19947, which register
     * never calls. The id passed to method_5905 is written out by hand and must stay equal to
     * "garsazo:" plus the first argument, which is what register would form.
     */
    public static final class_1299<CinderImpEntity> CINDER_IMP =
        EVReg.entity("cinder_imp", class_1299.class_1300
            .method_5903(CinderImpEntity::new, class_1311.field_6302)
            .method_17687(0.5f, 0.9f)
            .method_19947()
            .method_5905("garsazo:cinder_imp"));

    /**
     * Same inline pattern as CINDER_IMP, with the larger 1.2 by 2.8 box; the literal id again has
     * to track the name given to EVReg.entity.
     */
    public static final class_1299<CinderGolemEntity> CINDER_GOLEM =
        EVReg.entity("cinder_golem", class_1299.class_1300
            .method_5903(CinderGolemEntity::new, class_1311.field_6302)
            .method_17687(1.2f, 2.8f)
            .method_19947()
            .method_5905("garsazo:cinder_golem"));

    /**
     * Goes back to the shared helper, so no method_19947 call is made for this entry or for the
     * four that follow.
     */
    public static final class_1299<AshPhantomEntity> ASH_PHANTOM = register(
        "ash_phantom", AshPhantomEntity::new, class_1311.field_6302, 0.6f, 2.6f);

    /**
     * A 1.0 by 1.4 box in class_1311.field_6302, placed through class_1588::method_20680 like most
     * of that group.
     */
    public static final class_1299<CrystalbackCrawlerEntity> CRYSTALBACK_CRAWLER = register(
        "crystalback_crawler", CrystalbackCrawlerEntity::new, class_1311.field_6302, 1.0f, 1.4f);

    /**
     * Same group and placement predicate as the crawler above, with a 0.8 by 1.7 box.
     */
    public static final class_1299<GlassJellyEntity> GLASS_JELLY = register(
        "glass_jelly", GlassJellyEntity::new, class_1311.field_6302, 0.8f, 1.7f);

    /**
     * A 0.6 by 1.9 box, the same as PHASE_WRAITH, with the same class_1588 placement.
     */
    public static final class_1299<VoidCultistEntity> VOID_CULTIST = register(
        "void_cultist", VoidCultistEntity::new, class_1311.field_6302, 0.6f, 1.9f);

    /**
     * The one entry in this run grouped under class_1311.field_6294; its placement uses
     * checkGrazerSpawnRules rather than class_1588::method_20680.
     */
    public static final class_1299<AstralStriderEntity> ASTRAL_STRIDER = register(
        "astral_strider", AstralStriderEntity::new, class_1311.field_6294, 0.7f, 2.0f);

    // ── VOID SOVEREIGN BOSS ─────────────────────────────

    public static final class_1299<VoidSovereignBossEntity> VOID_SOVEREIGN =
        EVReg.entity("void_sovereign", class_1299.class_1300
            .method_5903(VoidSovereignBossEntity::new, class_1311.field_6302)
            .method_17687(0.8f, 2.4f)
            .method_19947()
            .method_5905("garsazo:void_sovereign"));

    // ── CHASM COLOSSUS BOSS ─────────────────────────────

    public static final class_1299<ChasmColossusBossEntity> CHASM_COLOSSUS =
        EVReg.entity("chasm_colossus", class_1299.class_1300
            .method_5903(ChasmColossusBossEntity::new, class_1311.field_6302)
            .method_17687(1.6f, 3.2f)
            .method_19947()
            .method_5905("garsazo:chasm_colossus"));

    // ── VOID LEVIATHAN ─────────────────────────────────

    public static final class_1299<VoidLeviathanBossEntity> VOID_LEVIATHAN =
        EVReg.entity("void_leviathan", class_1299.class_1300
            .method_5903(VoidLeviathanBossEntity::new, class_1311.field_6302)
            .method_17687(3.0f, 1.7f)
            .method_19947()
            .method_27299(16)
            .method_5905("garsazo:void_leviathan"));

    // ── VOID CRYSTAL ─────────────────────────────────

    public static final class_1299<VoidCrystalEntity> VOID_CRYSTAL =
        EVReg.entity("void_crystal", class_1299.class_1300
            .method_5903(VoidCrystalEntity::new, class_1311.field_17715)
            .method_17687(2.0f, 2.0f)
            .method_19947()
            .method_27299(16)
            .method_27300(2)
            .method_5905("garsazo:void_crystal"));

    // ── ARCANE BOLT ──────────────────────────────────

    public static final class_1299<ArcaneBoltEntity> ARCANE_BOLT =
        EVReg.entity("arcane_bolt", class_1299.class_1300
            .method_5903(ArcaneBoltEntity::new, class_1311.field_17715)
            .method_17687(0.4f, 0.4f)
            .method_27299(8)
            .method_27300(2)
            .method_5905("garsazo:arcane_bolt"));

    // ── STAR ARROW ───────────────────────────────────

    public static final class_1299<StarArrowEntity> STAR_ARROW =
        EVReg.entity("star_arrow", class_1299.class_1300
            .method_5903(StarArrowEntity::new, class_1311.field_17715)
            .method_17687(0.5f, 0.5f)
            .method_27299(6)
            .method_27300(2)
            .method_5905("garsazo:star_arrow"));

    // ── RUST BOLT ────────────────────────────────────

    public static final class_1299<RustBoltEntity> RUST_BOLT =
        EVReg.entity("rust_bolt", class_1299.class_1300
            .method_5903(RustBoltEntity::new, class_1311.field_17715)
            .method_17687(0.5f, 0.5f)
            .method_27299(6)
            .method_27300(2)
            .method_5905("garsazo:rust_bolt"));

    // ── HELPER ──────────────────────────────────────────

    private static <T extends class_1297> class_1299<T> register(
            String name, class_1299.class_4049<T> factory,
            class_1311 group, float width, float height) {
        // Shared builder for plain types. It sets only the spawn group and the hitbox width and
        // height in blocks. The id given to method_5905 is "garsazo:" plus the same name
        // passed to EVReg.entity, so "void_wolf" builds "garsazo:void_wolf"; keep both in step
        // if the name format changes.
        return EVReg.entity(name, class_1299.class_1300.method_5903(factory, group)
            .method_17687(width, height)
            .method_5905("garsazo:" + name));
    }

    // ── ATTRIBUTE REGISTRATION ──────────────────────────

    public static void registerEntityAttributes() {
        // Pairs each living kind with the result of method_26866 on its attribute builder. The
        // five entries created with class_1311.field_17715 (SINGULARITY, VOID_CRYSTAL and the
        // three projectiles) get no line here.
        FabricDefaultAttributeRegistry.register(SHIMMER_STALKER, ShimmerStalkerEntity.createAttributes().method_26866());
        FabricDefaultAttributeRegistry.register(VOID_GAZER, VoidGazerEntity.createAttributes().method_26866());
        FabricDefaultAttributeRegistry.register(RUST_AUTOMATON, RustAutomatonEntity.createAttributes().method_26866());
        // The only line whose builder comes from class_1614.method_26922() rather than from the
        // entity's own createAttributes.
        FabricDefaultAttributeRegistry.register(CORRODED_LEECH, class_1614.method_26922().method_26866());
        FabricDefaultAttributeRegistry.register(PHASE_WRAITH, PhaseWraithEntity.createAttributes().method_26866());
        FabricDefaultAttributeRegistry.register(AETHER_DRAKE, AetherDrakeEntity.createAttributes().method_26866());
        FabricDefaultAttributeRegistry.register(VOID_WHELP, VoidWhelpEntity.createAttributes().method_26866());
        FabricDefaultAttributeRegistry.register(VOID_SKIMMER, VoidSkimmerEntity.createAttributes().method_26866());
        FabricDefaultAttributeRegistry.register(VOID_WOLF, VoidWolfEntity.createAttributes().method_26866());
        FabricDefaultAttributeRegistry.register(VOID_TRADER, VoidTraderEntity.createAttributes().method_26866());
        FabricDefaultAttributeRegistry.register(GLIMMER_MOTH, GlimmerMothEntity.createAttributes().method_26866());
        FabricDefaultAttributeRegistry.register(VOID_KNIGHT, VoidKnightEntity.createAttributes().method_26866());
        FabricDefaultAttributeRegistry.register(VOID_MIMIC, VoidMimicEntity.createAttributes().method_26866());
        FabricDefaultAttributeRegistry.register(SKY_MANTA, SkyMantaEntity.createAttributes().method_26866());
        FabricDefaultAttributeRegistry.register(STARFINCH, StarfinchEntity.createAttributes().method_26866());
        FabricDefaultAttributeRegistry.register(ENDERMITE_HIVEMOTHER, EndermiteHivemotherEntity.createAttributes().method_26866());
        // The three boss kinds receive attributes here but have no entry in
        // registerSpawnPlacements, so nothing in this class sets a placement predicate for them.
        FabricDefaultAttributeRegistry.register(VOID_LEVIATHAN, VoidLeviathanBossEntity.createAttributes().method_26866());
        FabricDefaultAttributeRegistry.register(VOID_SOVEREIGN, VoidSovereignBossEntity.createAttributes().method_26866());
        FabricDefaultAttributeRegistry.register(CHASM_COLOSSUS, ChasmColossusBossEntity.createAttributes().method_26866());
        FabricDefaultAttributeRegistry.register(WILLOW_WISP, WillowWispEntity.createAttributes().method_26866());
        FabricDefaultAttributeRegistry.register(THORNBACK_GRAZER, ThornbackGrazerEntity.createAttributes().method_26866());
        FabricDefaultAttributeRegistry.register(FUNGAL_BURSTER, FungalBursterEntity.createAttributes().method_26866());
        FabricDefaultAttributeRegistry.register(CINDER_IMP, CinderImpEntity.createAttributes().method_26866());
        FabricDefaultAttributeRegistry.register(CINDER_GOLEM, CinderGolemEntity.createAttributes().method_26866());
        FabricDefaultAttributeRegistry.register(ASH_PHANTOM, AshPhantomEntity.createAttributes().method_26866());
        FabricDefaultAttributeRegistry.register(CRYSTALBACK_CRAWLER, CrystalbackCrawlerEntity.createAttributes().method_26866());
        FabricDefaultAttributeRegistry.register(GLASS_JELLY, GlassJellyEntity.createAttributes().method_26866());
        FabricDefaultAttributeRegistry.register(VOID_CULTIST, VoidCultistEntity.createAttributes().method_26866());
        FabricDefaultAttributeRegistry.register(ASTRAL_STRIDER, AstralStriderEntity.createAttributes().method_26866());
    }

    // ── SPAWN PLACEMENT ─────────────────────────────────

    public static void registerSpawnPlacements() {
        // Each call passes the kind, a class_1317.class_1319 setting, a class_2902.class_2903
        // setting and a predicate with the same parameters as the static checks below. Every call
        // uses class_2902.class_2903.field_13203, and all but SKY_MANTA use
        // class_1317.class_1319.field_6317. Each predicate is class_1588::method_20680, one of the
        // two checks in this class, or a static method on the entity's own class.
        class_1317.method_20637(SHIMMER_STALKER,
            class_1317.class_1319.field_6317,
            class_2902.class_2903.field_13203,
            class_1588::method_20680);
        // Gazer spawning is decided by a predicate on VoidGazerEntity itself, not by anything in
        // this class.
        class_1317.method_20637(VOID_GAZER,
            class_1317.class_1319.field_6317,
            class_2902.class_2903.field_13203,
            VoidGazerEntity::checkGazerSpawnRules);
        class_1317.method_20637(RUST_AUTOMATON,
            class_1317.class_1319.field_6317,
            class_2902.class_2903.field_13203,
            class_1588::method_20680);
        class_1317.method_20637(CORRODED_LEECH,
            class_1317.class_1319.field_6317,
            class_2902.class_2903.field_13203,
            class_1588::method_20680);
        class_1317.method_20637(PHASE_WRAITH,
            class_1317.class_1319.field_6317,
            class_2902.class_2903.field_13203,
            class_1588::method_20680);
        // Flying creatures share the drake spawn check
        class_1317.method_20637(AETHER_DRAKE,
            class_1317.class_1319.field_6317,
            class_2902.class_2903.field_13203,
            ModEntities::checkDrakeSpawnRules);
        // Shares the drake predicate. With a block below that passes the test but light 4 at pos
        // it is refused; light 5 lets it through.
        class_1317.method_20637(VOID_WHELP,
            class_1317.class_1319.field_6317,
            class_2902.class_2903.field_13203,
            ModEntities::checkDrakeSpawnRules);
        class_1317.method_20637(VOID_SKIMMER,
            class_1317.class_1319.field_6317,
            class_2902.class_2903.field_13203,
            ModEntities::checkDrakeSpawnRules);
        // The wolf uses the grazer predicate, so only the block-below test can stop it, whatever
        // the light.
        class_1317.method_20637(VOID_WOLF,
            class_1317.class_1319.field_6317,
            class_2902.class_2903.field_13203,
            ModEntities::checkGrazerSpawnRules);
        class_1317.method_20637(STARFINCH,
            class_1317.class_1319.field_6317,
            class_2902.class_2903.field_13203,
            ModEntities::checkGrazerSpawnRules);
        // VoidTrader NPC — spawns on solid surfaces
        class_1317.method_20637(VOID_TRADER,
            class_1317.class_1319.field_6317,
            class_2902.class_2903.field_13203,
            ModEntities::checkGrazerSpawnRules);
        // Glimmer Moth ambient mob — spawns on solid surfaces
        class_1317.method_20637(GLIMMER_MOTH,
            class_1317.class_1319.field_6317,
            class_2902.class_2903.field_13203,
            ModEntities::checkGrazerSpawnRules);
        // Void Knight — custom spawn rules
        class_1317.method_20637(VOID_KNIGHT,
            class_1317.class_1319.field_6317,
            class_2902.class_2903.field_13203,
            VoidKnightEntity::checkKnightSpawnRules);
        // Unlike VOID_GAZER, which has the same box, the mimic uses the generic class_1588
        // predicate.
        class_1317.method_20637(VOID_MIMIC,
            class_1317.class_1319.field_6317,
            class_2902.class_2903.field_13203,
            class_1588::method_20680);
        // Sky Manta — custom spawn rules
        class_1317.method_20637(SKY_MANTA,
            class_1317.class_1319.field_19350,
            class_2902.class_2903.field_13203,
            SkyMantaEntity::checkMantaSpawnRules);
        // The hivemother, wisp and burster below all take the class_1588::method_20680 predicate
        // with the default settings.
        class_1317.method_20637(ENDERMITE_HIVEMOTHER,
            class_1317.class_1319.field_6317,
            class_2902.class_2903.field_13203,
            class_1588::method_20680);
        class_1317.method_20637(WILLOW_WISP,
            class_1317.class_1319.field_6317,
            class_2902.class_2903.field_13203,
            class_1588::method_20680);
        // Thornback Grazer — spawns on solid surfaces
        class_1317.method_20637(THORNBACK_GRAZER,
            class_1317.class_1319.field_6317,
            class_2902.class_2903.field_13203,
            ModEntities::checkGrazerSpawnRules);
        class_1317.method_20637(FUNGAL_BURSTER,
            class_1317.class_1319.field_6317,
            class_2902.class_2903.field_13203,
            class_1588::method_20680);
        // Placement does not depend on how a kind was built: CINDER_IMP and CINDER_GOLEM use the
        // same arguments as the helper-built mobs.
        class_1317.method_20637(CINDER_IMP,
                class_1317.class_1319.field_6317,
                class_2902.class_2903.field_13203,
                class_1588::method_20680);
        class_1317.method_20637(CINDER_GOLEM,
                class_1317.class_1319.field_6317,
                class_2902.class_2903.field_13203,
                class_1588::method_20680);
        class_1317.method_20637(ASH_PHANTOM,
                class_1317.class_1319.field_6317,
                class_2902.class_2903.field_13203,
                class_1588::method_20680);
        class_1317.method_20637(CRYSTALBACK_CRAWLER,
                class_1317.class_1319.field_6317,
                class_2902.class_2903.field_13203,
                class_1588::method_20680);
        class_1317.method_20637(GLASS_JELLY,
                class_1317.class_1319.field_6317,
                class_2902.class_2903.field_13203,
                class_1588::method_20680);
        class_1317.method_20637(VOID_CULTIST,
                class_1317.class_1319.field_6317,
                class_2902.class_2903.field_13203,
                class_1588::method_20680);
        // The last placement; ASTRAL_STRIDER is the only class_1311.field_6294 kind in this late
        // run and takes checkGrazerSpawnRules.
        class_1317.method_20637(ASTRAL_STRIDER,
                class_1317.class_1319.field_6317,
                class_2902.class_2903.field_13203,
                ModEntities::checkGrazerSpawnRules);
    }

    // ── SPAWN RULES HELPERS ──────────────────────────────

    /** Passive creature spawn rules — requires solid surface block. */
    public static boolean checkGrazerSpawnRules(
            class_1299<? extends class_1297> type,
            class_1936 world,
            class_3730 reason,
            class_2338 pos,
            class_5819 rand) {
        // Reads the block state at pos.method_10074(). Type, reason and rand play no part, so the
        // result depends only on the world and the position.
        net.minecraft.class_2680 below =
                world.method_8320(pos.method_10074());
        // method_26216 is asked about that same neighbouring position, not about pos, so the
        // outcome is decided wholly by that one block, whatever occupies pos.
        return below.method_26216(world, pos.method_10074());
    }

    /** Spawn rules for flying creatures — solid block below and light level above 4. */
    public static boolean checkDrakeSpawnRules(
            class_1299<? extends class_1297> type,
            class_1936 world,
            class_3730 reason,
            class_2338 pos,
            class_5819 rand) {
        // Flying mob: spawn when ON solid block (same as all other mobs).
        net.minecraft.class_2680 below = world.method_8320(pos.method_10074());
        // Same block test as checkGrazerSpawnRules, written inline rather than by calling it, so a
        // change to one does not reach the other.
        boolean onSolid = below.method_26216(world, pos.method_10074());
        // Require some light at the spawn position
        boolean lit = world.method_22339(pos) > 4;
        // Both flags are computed before the &&, so the light read at pos happens even when
        // onSolid is false. The comparison is strict: method_22339 returning 4 fails and 5 passes.
        return onSolid && lit;
    }

    // ── INIT ────────────────────────────────────────────

    public static void init() {
        // All register(...) calls run as static initializers — nothing else needed.
    }
}
