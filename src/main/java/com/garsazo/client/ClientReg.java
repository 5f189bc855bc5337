/*
 * Registers the client-side rendering hooks of the mod: entity renderers, entity model layers,
 * particle factories, item model properties for bows, crossbows and shields, and block render
 * layers. The class keeps no state; each public method writes straight into Fabric or game
 * registries and can be called on its own. The item properties are lambdas that the model system
 * evaluates per stack, returning 0 or 1 as flags or a fraction for draw progress.
 */
package com.garsazo.client;

import com.garsazo.client.model.AetherDrakeModel;
import com.garsazo.client.model.SkyMantaModel;
import com.garsazo.client.model.VoidGazerModel;
import com.garsazo.client.model.VoidKnightModel;
import com.garsazo.client.model.VoidLeviathanModel;
import com.garsazo.client.model.VoidMimicModel;
import com.garsazo.client.particle.CorrosiveMistParticle;
import com.garsazo.client.particle.ShimmerGlintParticle;
import com.garsazo.client.particle.SteamCloudParticle;
import com.garsazo.client.particle.VoidSparksParticle;
import com.garsazo.client.render.AetherDrakeRenderer;
import com.garsazo.client.render.ArcaneBoltRenderer;
import com.garsazo.client.render.AshPhantomRenderer;
import com.garsazo.client.render.AstralStriderRenderer;
import com.garsazo.client.render.ChasmColossusRenderer;
import com.garsazo.client.render.CinderGolemRenderer;
import com.garsazo.client.render.CinderImpRenderer;
import com.garsazo.client.render.CorrodedLeechRenderer;
import com.garsazo.client.render.CrystalbackCrawlerRenderer;
import com.garsazo.client.render.EndermiteHivemotherRenderer;
import com.garsazo.client.render.FungalBursterRenderer;
import com.garsazo.client.render.GlassJellyRenderer;
import com.garsazo.client.render.GlimmerMothRenderer;
import com.garsazo.client.render.PhaseWraithRenderer;
import com.garsazo.client.render.RustAutomatonRenderer;
import com.garsazo.client.render.RustBoltRenderer;
import com.garsazo.client.render.ShimmerStalkerRenderer;
import com.garsazo.client.render.SkyMantaRenderer;
import com.garsazo.client.render.StarArrowRenderer;
import com.garsazo.client.render.StarfinchRenderer;
import com.garsazo.client.render.ThornbackGrazerRenderer;
import com.garsazo.client.render.VoidCultistRenderer;
import com.garsazo.client.render.VoidGazerRenderer;
import com.garsazo.client.render.VoidKnightRenderer;
import com.garsazo.client.render.VoidLeviathanRenderer;
import com.garsazo.client.render.VoidMimicRenderer;
import com.garsazo.client.render.VoidSkimmerRenderer;
import com.garsazo.client.render.VoidSovereignRenderer;
import com.garsazo.client.render.VoidTraderRenderer;
import com.garsazo.client.render.VoidWhelpRenderer;
import com.garsazo.client.render.VoidWolfRenderer;
import com.garsazo.client.render.WillowWispRenderer;
import com.garsazo.registry.ModBlocks;
import com.garsazo.registry.ModEntities;
import com.garsazo.registry.ModItems;
import com.garsazo.registry.ModParticles;

import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1764;
import net.minecraft.class_1792;
import net.minecraft.class_1921;
import net.minecraft.class_2499;
import net.minecraft.class_2960;
import net.minecraft.class_5272;
import net.minecraft.class_5617;
import net.minecraft.class_892;
import net.minecraft.class_953;

public final class ClientReg {
    private ClientReg() {
    }

    /**
     * Most entity types get their renderer through a plain constructor reference. The types routed
     * through the private helpers are registered with a raw provider instead. Each entity type is
     * registered exactly once here.
     */
    public static void registerEntityRenderers() {
        EntityRendererRegistry.register(ModEntities.SHIMMER_STALKER, ShimmerStalkerRenderer::new);
        EntityRendererRegistry.register(ModEntities.VOID_GAZER, VoidGazerRenderer::new);
        EntityRendererRegistry.register(ModEntities.RUST_AUTOMATON, RustAutomatonRenderer::new);
        EntityRendererRegistry.register(ModEntities.CORRODED_LEECH, CorrodedLeechRenderer::new);
        EntityRendererRegistry.register(ModEntities.PHASE_WRAITH, PhaseWraithRenderer::new);
        EntityRendererRegistry.register(ModEntities.AETHER_DRAKE, AetherDrakeRenderer::new);
        EntityRendererRegistry.register(ModEntities.VOID_SOVEREIGN, VoidSovereignRenderer::new);
        EntityRendererRegistry.register(ModEntities.CHASM_COLOSSUS, ChasmColossusRenderer::new);
        // The void crystal reuses the game's own class_892 renderer rather than a mod renderer.
        registerCrystalRenderer();
        EntityRendererRegistry.register(ModEntities.ARCANE_BOLT, ArcaneBoltRenderer::new);
        EntityRendererRegistry.register(ModEntities.STAR_ARROW, StarArrowRenderer::new);
        EntityRendererRegistry.register(ModEntities.RUST_BOLT, RustBoltRenderer::new);
        EntityRendererRegistry.register(ModEntities.WILLOW_WISP, WillowWispRenderer::new);
        EntityRendererRegistry.register(ModEntities.THORNBACK_GRAZER, ThornbackGrazerRenderer::new);
        EntityRendererRegistry.register(ModEntities.FUNGAL_BURSTER, FungalBursterRenderer::new);
        EntityRendererRegistry.register(ModEntities.CINDER_IMP, CinderImpRenderer::new);
        EntityRendererRegistry.register(ModEntities.CINDER_GOLEM, CinderGolemRenderer::new);
        EntityRendererRegistry.register(ModEntities.ASH_PHANTOM, AshPhantomRenderer::new);
        EntityRendererRegistry.register(ModEntities.CRYSTALBACK_CRAWLER, CrystalbackCrawlerRenderer::new);
        EntityRendererRegistry.register(ModEntities.GLASS_JELLY, GlassJellyRenderer::new);
        EntityRendererRegistry.register(ModEntities.VOID_CULTIST, VoidCultistRenderer::new);
        EntityRendererRegistry.register(ModEntities.ASTRAL_STRIDER, AstralStriderRenderer::new);
        registerWhelpRenderer();
        registerSkimmerRenderer();
        EntityRendererRegistry.register(ModEntities.VOID_LEVIATHAN, VoidLeviathanRenderer::new);
        EntityRendererRegistry.register(ModEntities.ENDERMITE_HIVEMOTHER, EndermiteHivemotherRenderer::new);
        registerVoidWolfRenderer();
        registerStarfinchRenderer();
        registerVoidTraderRenderer();
        registerGlimmerMothRenderer();
        registerVoidKnightRenderer();
        registerVoidMimicRenderer();
        registerSkyMantaRenderer();
        // The singularity entity is drawn with the game's class_953 renderer, not a mod class.
        registerSingularityRenderer();
    }

    /**
     * The helpers of this shape store the constructor reference in a raw class_5617, so the
     * register call is an unchecked conversion. The annotation silences that warning, and the
     * generic match between entity type and renderer is then not checked at compile time.
     */
    @SuppressWarnings("unchecked")
    private static void registerVoidWolfRenderer() {
        class_5617 provider = VoidWolfRenderer::new;
        EntityRendererRegistry.register(ModEntities.VOID_WOLF, provider);
    }

    @SuppressWarnings("unchecked")
    private static void registerVoidTraderRenderer() {
        class_5617 provider = VoidTraderRenderer::new;
        EntityRendererRegistry.register(ModEntities.VOID_TRADER, provider);
    }

    @SuppressWarnings("unchecked")
    private static void registerGlimmerMothRenderer() {
        class_5617 provider = GlimmerMothRenderer::new;
        EntityRendererRegistry.register(ModEntities.GLIMMER_MOTH, provider);
    }

    @SuppressWarnings("unchecked")
    private static void registerVoidKnightRenderer() {
        class_5617 provider = VoidKnightRenderer::new;
        EntityRendererRegistry.register(ModEntities.VOID_KNIGHT, provider);
    }

    @SuppressWarnings("unchecked")
    private static void registerVoidMimicRenderer() {
        class_5617 provider = VoidMimicRenderer::new;
        EntityRendererRegistry.register(ModEntities.VOID_MIMIC, provider);
    }

    /**
     * Unlike its neighbours, this helper registers a typed constructor reference directly, so it
     * needs no warning suppression.
     */
    private static void registerSkyMantaRenderer() {
        EntityRendererRegistry.register(ModEntities.SKY_MANTA, SkyMantaRenderer::new);
    }

    @SuppressWarnings("unchecked")
    private static void registerSingularityRenderer() {
        class_5617 provider = class_953::new;
        EntityRendererRegistry.register(ModEntities.SINGULARITY, provider);
    }

    @SuppressWarnings("unchecked")
    private static void registerStarfinchRenderer() {
        class_5617 provider = StarfinchRenderer::new;
        EntityRendererRegistry.register(ModEntities.STARFINCH, provider);
    }

    @SuppressWarnings("unchecked")
    private static void registerSkimmerRenderer() {
        class_5617 provider = VoidSkimmerRenderer::new;
        EntityRendererRegistry.register(ModEntities.VOID_SKIMMER, provider);
    }

    @SuppressWarnings("unchecked")
    private static void registerWhelpRenderer() {
        class_5617 provider = VoidWhelpRenderer::new;
        EntityRendererRegistry.register(ModEntities.VOID_WHELP, provider);
    }

    /**
     * Register all custom entity model layers with Fabric.
     */
    public static void registerLayerDefinitions() {
        // Each call pairs a ModModelLayers key with the matching model's createBodyLayer factory.
        // Only these six models are registered as layers here.
        EntityModelLayerRegistry.registerModelLayer(ModModelLayers.VOID_GAZER, VoidGazerModel::createBodyLayer);
        EntityModelLayerRegistry.registerModelLayer(ModModelLayers.AETHER_DRAKE, AetherDrakeModel::createBodyLayer);
        EntityModelLayerRegistry.registerModelLayer(ModModelLayers.VOID_LEVIATHAN, VoidLeviathanModel::createBodyLayer);
        EntityModelLayerRegistry.registerModelLayer(ModModelLayers.SKY_MANTA, SkyMantaModel::createBodyLayer);
        EntityModelLayerRegistry.registerModelLayer(ModModelLayers.VOID_MIMIC, VoidMimicModel::createBodyLayer);
        EntityModelLayerRegistry.registerModelLayer(ModModelLayers.VOID_KNIGHT, VoidKnightModel::createBodyLayer);
    }

    @SuppressWarnings("unchecked")
    private static void registerCrystalRenderer() {
        class_5617 provider = class_892::new;
        EntityRendererRegistry.register(ModEntities.VOID_CRYSTAL, provider);
    }

    /**
     * Each particle type from ModParticles is bound to the nested Provider of its particle class
     * through a constructor reference.
     */
    public static void registerParticleProviders() {
        ParticleFactoryRegistry.getInstance().register(ModParticles.VOID_SPARKS, VoidSparksParticle.Provider::new);
        ParticleFactoryRegistry.getInstance().register(ModParticles.STEAM_CLOUD, SteamCloudParticle.Provider::new);
        ParticleFactoryRegistry.getInstance().register(ModParticles.CORROSIVE_MIST, CorrosiveMistParticle.Provider::new);
        ParticleFactoryRegistry.getInstance().register(ModParticles.SHIMMER_GLINT, ShimmerGlintParticle.Provider::new);
    }

    /**
     * Every item passed in below gets its own set of predicates, so adding a new bow, crossbow or
     * shield means adding a call here.
     */
    public static void onClientSetup() {
        // Register custom item-property predicates for our bows, crossbows, and shields so
        // the models can swap variants based on use state.
        registerBowProperties(ModItems.SHIMMERING_SHORTBOW);
        registerBowProperties(ModItems.STAR_CORE_GREATBOW);
        registerBowProperties(ModItems.GLOOM_LONGBOW);
        registerBowProperties(ModItems.ASTRAL_GREATBOW);
        registerCrossbowProperties(ModItems.RUST_BRONZE_CROSSBOW);
        registerCrossbowProperties(ModItems.CINDER_CROSSBOW);
        registerShieldProperties(ModItems.SHIMMER_QUARTZ_SHIELD);
        registerShieldProperties(ModItems.RUST_BRONZE_GREATSHIELD);
        registerShieldProperties(ModItems.CINDERITE_BULWARK);
        // Leaves and canopies use method_23579, glass-like and essence blocks use method_23583,
        // and the remaining plants and crystals use method_23581. A block that is left out of this
        // list gets no layer from this method.
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.SHIMMER_LEAVES, class_1921.method_23579());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.SHIMMER_GRASS, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.SHIMMER_BLOOM, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.COPPER_VINE, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.SHIMMER_CRYSTAL, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.VERDIGRIS_GROWTH, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.VOID_CRYSTAL, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.STAR_SHARD, class_1921.method_23581());
        // Biome botanicals
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.UMBRAL_LEAVES, class_1921.method_23579());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.GLOAM_GRASS, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.GLOOM_PETAL, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.EMBER_CRYSTAL, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.CRYSTAL_SPRIG, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.BONE_SPIKES, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.PRISM_GLASS, class_1921.method_23583());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.CHORUS_CANOPY, class_1921.method_23579());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.CHORUS_BLOOM, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.VOID_VINE, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.VOID_CRYSTAL_CLUSTER, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.VOID_ESSENCE, class_1921.method_23583());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.CRYSTALLIZED_VOID, class_1921.method_23583());
    }

    /**
     * Drives the pull/pulling item overrides from draw progress.
     */
    private static void registerBowProperties(class_1792 bow) {
        // Two properties are registered per bow, "pull" for draw progress and "pulling" as an
        // on/off flag.
        class_5272.method_27879(bow,
                new class_2960("pull"),
                (stack, level, entity, seed) -> {
                    // The stack is compared by identity, so another stack of the same item held
                    // elsewhere reads as 0.
                    if (entity == null || entity.method_6030() != stack) return 0f;
                    // The draw progress is the stack's method_7935 minus the entity's method_6014,
                    // over 20. A difference of 10 gives 0.5 and 20 gives 1.0. The value is not
                    // clamped, so larger differences go past 1.
                    return (stack.method_7935() - entity.method_6014()) / 20f;
                });
        // This flag is 1 only while the entity is in use (method_6115) and its active stack is
        // this exact stack.
        class_5272.method_27879(bow,
                new class_2960("pulling"),
                (stack, level, entity, seed) -> entity != null
                        && entity.method_6115()
                        && entity.method_6030() == stack ? 1f : 0f);
    }

    /**
     * Drives pull/pulling/charged/firework overrides for our crossbows.
     */
    private static void registerCrossbowProperties(class_1792 crossbow) {
        // Four properties are registered per crossbow: "pull", "pulling", "charged" and
        // "firework".
        class_5272.method_27879(crossbow,
                new class_2960("pull"),
                (stack, level, entity, seed) -> {
                    if (entity == null) return 0F;
                    // A crossbow for which class_1764.method_7781 is true reports no pull.
                    if (class_1764.method_7781(stack)) return 0F;
                    // The progress is scaled by class_1764.method_7775 rather than a fixed 20. For
                    // example, a difference of 10 against a method_7775 of 25 gives 0.4.
                    return (float) (stack.method_7935() - entity.method_6014())
                            / class_1764.method_7775(stack);
                });
        class_5272.method_27879(crossbow,
                new class_2960("pulling"),
                (stack, level, entity, seed) -> {
                    // The pulling flag needs three things at once: an entity, an active use, and
                    // this very stack as the active one. Even then it reads 0 once method_7781
                    // reports the stack.
                    if (entity == null || !entity.method_6115() || entity.method_6030() != stack) return 0F;
                    return class_1764.method_7781(stack) ? 0F : 1F;
                });
        // This flag depends only on the stack, so it works with a null entity.
        class_5272.method_27879(crossbow,
                new class_2960("charged"),
                (stack, level, entity, seed) ->
                        class_1764.method_7781(stack) ? 1F : 0F);
        class_5272.method_27879(crossbow,
                new class_2960("firework"),
                (stack, level, entity, seed) -> {
                    // The NBT is read only when the stack has a tag and that tag contains
                    // "ChargedProjectiles". This keeps method_7969 from being dereferenced on a
                    // stack without a tag.
                    if (stack.method_7985() && stack.method_7969().method_10545("ChargedProjectiles")) {
                        // The entries are read as a list of compound tags, tag type 10 in the NBT
                        // format.
                        class_2499 list = stack.method_7969().method_10554("ChargedProjectiles", 10);
                        for (int i = 0; i < list.size(); i++) {
                            // The first entry whose "id" string is exactly the firework rocket id
                            // returns 1. An empty list, or a list with no such entry, falls
                            // through to 0.
                            if ("minecraft:firework_rocket".equals(list.method_10602(i).method_10558("id"))) {
                                return 1F;
                            }
                        }
                    }
                    return 0F;
                });
    }

    /**
     * Drives the blocking override for our shield items.
     */
    private static void registerShieldProperties(class_1792 shield) {
        // Shields get only the "blocking" flag. It is 1 while the entity is using this exact
        // stack, using the same identity check as the bow's "pulling".
        class_5272.method_27879(shield,
                new class_2960("blocking"),
                (stack, level, entity, seed) -> entity != null
                        && entity.method_6115()
                        && entity.method_6030() == stack ? 1F : 0F);
    }
}
