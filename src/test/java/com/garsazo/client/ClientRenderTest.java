/*
 * Checks client-side rendering against clients built by TestHost.client: entity renders return the
 * render layers they used, and model parts are read after a render to check poses. Particles
 * spawned into the client world are followed over client ticks. Item predicates and block render
 * layers are read from their registries. pitch renders an entity once, walks its renderer's model
 * from the root by child names and returns the last part's field_3654. predicate looks a predicate
 * up by item and id and calls it for a stack and player.
 */
package com.garsazo.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garsazo.GarsaZo;
import com.garsazo.TestHost;
import com.garsazo.client.particle.CorrosiveMistParticle;
import com.garsazo.client.particle.ShimmerGlintParticle;
import com.garsazo.client.particle.SteamCloudParticle;
import com.garsazo.client.particle.VoidSparksParticle;
import com.garsazo.entity.AetherDrakeEntity;
import com.garsazo.entity.VoidLeviathanBossEntity;
import com.garsazo.entity.projectile.ArcaneBoltEntity;
import com.garsazo.registry.ModBlocks;
import com.garsazo.registry.ModEntities;
import com.garsazo.registry.ModItems;
import com.garsazo.registry.ModParticles;

import java.util.List;

import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.minecraft.BillboardParticle;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1921;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4003;
import net.minecraft.class_5272;
import net.minecraft.class_5597;
import net.minecraft.class_630;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_922;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

/** Entity renderers and models, particles, item predicates and block layers (G1-G3). */
class ClientRenderTest {
    /** Renders the entity and hands back the pitch of the model part at the path. */
    private static float pitch(class_310 c, class_1297 e, String... path) {
        // The model belongs to the renderer, not the entity, so it must be rendered for this
        // entity before its parts are read.
        c.getEntityRenderDispatcher().render(e, 1);
        // Expects a class_922 renderer whose model is a class_5597 with a root part; any other
        // renderer fails the cast.
        class_630 part = ((class_5597<?>) ((class_922<?, ?>) c.getEntityRenderDispatcher().getRenderer(e)).getModel()).method_32008();
        for (String name : path) part = part.method_32086(name);
        return part.field_3654;
    }

    private static float predicate(class_1792 item, String id, class_1799 stack, class_3222 p) {
        // The id has no namespace, and the predicate is called with a null world and seed 0.
        return class_5272.get(item, new class_2960(id)).call(stack, null, p, 0);
    }

    @Test
    void drakeRendersItsVariantTextureEyesAndBarding() {
        class_310 c = TestHost.client(0, 64, 0);
        AetherDrakeEntity drake = ModEntities.AETHER_DRAKE.method_5883(c.field_1687);
        // Variant 2 selects the frost texture and armour tier 3 the star barding.
        drake.setVariant(2);
        drake.setArmorTier(3);
        // The render returns three layers in order: base texture, eyes on a method_23026 layer,
        // then the armour on the same kind of layer as the base.
        assertEquals(List.of(class_1921.method_23578(GarsaZo.id("textures/entity/aether_drake_frost.png")),
                class_1921.method_23026(GarsaZo.id("textures/entity/aether_drake_eyes.png")),
                class_1921.method_23578(GarsaZo.id("textures/entity/drake_armor_star.png"))),
                c.getEntityRenderDispatcher().render(drake, 0));
        drake.setArmorTier(0);
        // Tier 0 drops only the armour layer, leaving base and eyes.
        assertEquals(2, c.getEntityRenderDispatcher().render(drake, 0).size());
    }

    @Test
    void modelsPoseFromEnrageAndAttackSwings() {
        class_310 c = TestHost.client(0, 64, 0);
        // The client's dispatcher renders entities that live in a separate server End world.
        MinecraftServer server = TestHost.server();
        class_3218 end = TestHost.end(server);
        class_3222 target = TestHost.player(server, end, 0, 64, 0, class_1799.field_8037);
        VoidLeviathanBossEntity leviathan = TestHost.spawn(ModEntities.VOID_LEVIATHAN, end, 0, 80, 0);
        // At full health the leviathan's jaw rests below 0.18.
        assertTrue(pitch(c, leviathan, "head", "jaw") < 0.18F);
        // Halving health and ticking once switches the model to its enraged pose, opening the jaw
        // past 0.29.
        leviathan.method_6033(leviathan.method_6063() / 2);
        server.tick(1);
        assertTrue(pitch(c, leviathan, "head", "jaw") > 0.29F);
        class_1308 knight = TestHost.spawn(ModEntities.VOID_KNIGHT, end, 1, 64, 0);
        // The knight's arm rests at 0.14 and swings below -0.5 once method_6121 is called on the
        // player.
        assertEquals(0.14F, pitch(c, knight, "knight", "upper", "arm_right"), 1e-6F);
        knight.method_6121(target);
        assertTrue(pitch(c, knight, "knight", "upper", "arm_right") < -0.5F);
        class_1308 mimic = TestHost.spawn(ModEntities.VOID_MIMIC, end, -1, 64, 0);
        assertTrue(pitch(c, mimic, "mimic", "lid") > -0.14F);
        // The mimic's lid opens from above -0.14 to below -0.3 after it calls method_6121 on the
        // knight.
        mimic.method_6121(knight);
        assertTrue(pitch(c, mimic, "mimic", "lid") < -0.3F);
    }

    @Test
    void particlesTakeTheirTintRiseFadeAndDie() {
        class_310 c = TestHost.client(0, 64, 0);
        class_638 w = c.field_1687;
        class_1297 arrow = ModEntities.STAR_ARROW.method_5883(w);
        arrow.method_5808(0, 70, 0, 0, 0);
        w.method_8649(arrow);
        ArcaneBoltEntity ray = ModEntities.ARCANE_BOLT.method_5883(w);
        // Gravity-ray mode is set before spawning so the first tick already uses it.
        ray.setBoltMode(ArcaneBoltEntity.MODE_GRAVITY_RAY);
        ray.method_5808(0, 72, 0, 0, 0);
        w.method_8649(ray);
        c.tick();
        // Both emitters are discarded after one tick, so the particle list holds only what that
        // tick produced plus the two spawned next.
        arrow.method_31472();
        ray.method_31472();
        for (var type : List.of(ModParticles.STEAM_CLOUD, ModParticles.CORROSIVE_MIST)) w.method_8406(type, 0, 70, 0, 0, 0, 0);
        // A copy keeps the four particles readable after the world drops them.
        List<class_703> ps = List.copyOf(w.getParticles());
        // The single tick yields exactly one VoidSparks and one ShimmerGlint, ahead of the steam
        // and mist spawned by hand.
        assertEquals(List.of(VoidSparksParticle.class, ShimmerGlintParticle.class, SteamCloudParticle.class, CorrosiveMistParticle.class),
                ps.stream().map(Object::getClass).toList());
        assertEquals(GarsaZo.id("corrosive_mist"), ((class_4003) ps.get(3)).getSprite().id());
        assertEquals(0.83F, ps.get(3).getRed());
        float steamSize = ((BillboardParticle) ps.get(2)).getScale();
        for (int i = 0; i < 20; i++) c.tick();
        assertEquals(4, w.getParticles().size());
        // After 20 ticks all four still live; the steam has risen above 70 and grown to more than
        // 1.4 times its first scale.
        assertTrue(ps.get(2).getY() > 70 && ((BillboardParticle) ps.get(2)).getScale() > steamSize * 1.4F);
        assertTrue(ps.stream().allMatch(p -> p.getAlpha() < 0.9F) && ps.get(3).getAlpha() <= 0.35F);
        for (int i = 0; i < 60; i++) c.tick();
        // 60 more ticks remove every particle.
        assertTrue(w.getParticles().isEmpty());
    }

    @Test
    void bowShieldAndCrossbowPredicatesFollowUseAndBlocksTheirLayers() {
        MinecraftServer server = TestHost.server();
        class_3222 p = TestHost.player(server, TestHost.end(server), 0, 64, 0, new class_1799(ModItems.SHIMMERING_SHORTBOW));
        p.method_31548().main[1] = new class_1799(class_1802.field_8107, 64);
        class_1799 bow = p.method_6047();
        // Before any use the bow reports not pulling.
        assertEquals(0, predicate(ModItems.SHIMMERING_SHORTBOW, "pulling", bow, p));
        p.useItem(class_1268.field_5808);
        server.tick(10);
        // After 10 ticks of use the bow's pull reads 0.5 and pulling reads 1.
        assertEquals(0.5F, predicate(ModItems.SHIMMERING_SHORTBOW, "pull", bow, p));
        assertEquals(1, predicate(ModItems.SHIMMERING_SHORTBOW, "pulling", bow, p));
        p.stopUsingItem();

        class_1799 shield = new class_1799(ModItems.SHIMMER_QUARTZ_SHIELD);
        p.method_31548().main[0] = shield;
        p.useItem(class_1268.field_5808);
        // The shield reports blocking as soon as use starts, with no tick in between.
        assertEquals(1, predicate(ModItems.SHIMMER_QUARTZ_SHIELD, "blocking", shield, p));
        p.stopUsingItem();

        class_1799 xbow = new class_1799(ModItems.RUST_BRONZE_CROSSBOW);
        p.method_31548().main[0] = xbow;
        p.useItem(class_1268.field_5808);
        server.tick(10);
        // After 10 ticks the crossbow's pull reads 0.4.
        assertEquals(0.4F, predicate(ModItems.RUST_BRONZE_CROSSBOW, "pull", xbow, p));
        server.tick(40);
        // 40 more ticks leave it charged with pull and pulling back at 0, so use ended by itself,
        // and no firework is loaded yet.
        assertEquals(List.of(0F, 0F, 1F, 0F), List.of("pull", "pulling", "charged", "firework").stream()
                .map(id -> predicate(ModItems.RUST_BRONZE_CROSSBOW, id, xbow, p)).toList());
        class_2487 rocket = new class_2487();
        rocket.method_10582("id", "minecraft:firework_rocket");
        xbow.method_7969().method_10554("ChargedProjectiles", 10).add(rocket);
        // Adding a firework rocket entry to the ChargedProjectiles list turns the firework
        // predicate to 1.
        assertEquals(1, predicate(ModItems.RUST_BRONZE_CROSSBOW, "firework", xbow, p));

        // The three blocks are registered on three distinct layers.
        assertEquals(class_1921.method_23579(), BlockRenderLayerMap.INSTANCE.getBlockLayer(ModBlocks.UMBRAL_LEAVES));
        assertEquals(class_1921.method_23581(), BlockRenderLayerMap.INSTANCE.getBlockLayer(ModBlocks.GLOOM_PETAL));
        assertEquals(class_1921.method_23583(), BlockRenderLayerMap.INSTANCE.getBlockLayer(ModBlocks.PRISM_GLASS));
    }
}
