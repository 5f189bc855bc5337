/*
 * Checks armour-set, biome and gravity-wave effects driven by server ticks and damage calls.
 * Before each test, world makes a fresh server and End world with a floor. wearing gives a new End
 * player armour items in a fixed slot order, amplifier reads an effect level or -1, and layer
 * fills a square of blocks. Tests then tick the server and assert on effect amplifiers, damage
 * results, velocity, particles shown, class_1538 entities and the player's last message key.
 */
package com.garsazo.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garsazo.GarsaZo;
import com.garsazo.TestHost;
import com.garsazo.registry.ModBlocks;
import com.garsazo.registry.ModEntities;
import com.garsazo.registry.ModItems;
import com.garsazo.registry.ModParticles;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1538;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** F1 armor sets and F2 biome effects and the gravity wave, from the server tick and the damage flow. */
class ArmorAndBiomeEventsTest {
    private MinecraftServer server;
    private class_3218 end;

    @BeforeEach
    void world() {
        server = TestHost.server();
        end = TestHost.end(server);
        TestHost.floor(end, 63, 8);
    }

    private class_3222 wearing(double x, class_1792... armor) {
        class_3222 p = TestHost.player(server, end, x, 64, 0.5, class_1799.field_8037);
        class_1304[] slots = {class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166};
        // Items fill the slots in array order: field_6169, field_6174, field_6172 and field_6166.
        // Fewer than four leave the later slots empty, and at most four can be passed.
        for (int i = 0; i < armor.length; i++) p.method_5673(slots[i], new class_1799(armor[i]));
        return p;
    }

    /**
     * Returns -1 when the effect is absent, so an expected 0 or 1 fails on a missing effect rather
     * than throwing.
     */
    private static int amplifier(class_3222 p, class_1291 effect) {
        class_1293 e = p.getStatusEffect(effect);
        return e == null ? -1 : e.getAmplifier();
    }

    private static void layer(class_3218 world, class_2248 block, int y, int half) {
        // Sets every block from -half to half on x and z at height y, with flag 3. For example,
        // half 20 covers 41 by 41 blocks.
        for (int x = -half; x <= half; x++)
            for (int z = -half; z <= half; z++) world.method_8652(new class_2338(x, y, z), block.method_9564(), 3);
    }

    @Test
    void fullSetsGiveTheirEffects() {
        class_3222 shimmer = wearing(0.5, ModItems.SHIMMER_QUARTZ_HELMET, ModItems.SHIMMER_QUARTZ_CHESTPLATE,
                ModItems.SHIMMER_QUARTZ_LEGGINGS, ModItems.SHIMMER_QUARTZ_BOOTS);
        class_3222 rust = wearing(2.5, ModItems.RUST_BRONZE_HELMET, ModItems.RUST_BRONZE_CHESTPLATE,
                ModItems.RUST_BRONZE_LEGGINGS, ModItems.RUST_BRONZE_BOOTS);
        class_3222 galaxy = wearing(4.5, ModItems.GALAXY_HELMET, ModItems.GALAXY_CHESTPLATE,
                ModItems.GALAXY_LEGGINGS, ModItems.GALAXY_BOOTS);
        // Three shimmer pieces and rust boots are not a full set, so this player must end with no
        // effects at all.
        class_3222 mixed = wearing(-2.5, ModItems.SHIMMER_QUARTZ_HELMET, ModItems.SHIMMER_QUARTZ_CHESTPLATE,
                ModItems.SHIMMER_QUARTZ_LEGGINGS, ModItems.RUST_BRONZE_BOOTS);
        // Gets no armour, only GRAVITY_HARNESS in slot field_6174. It must still get field_5906 at
        // amplifier 0.
        class_3222 harness = wearing(-4.5);
        harness.method_5673(class_1304.field_6174, new class_1799(ModItems.GRAVITY_HARNESS));
        server.tick(40);

        assertEquals(0, amplifier(shimmer, class_1294.field_5904));
        assertEquals(0, amplifier(shimmer, class_1294.field_5913));
        assertEquals(0, amplifier(rust, class_1294.field_5918));
        assertEquals(0, amplifier(rust, class_1294.field_5909));
        assertEquals(0, amplifier(galaxy, class_1294.field_5906));
        assertEquals(0, amplifier(galaxy, class_1294.field_5907));
        assertEquals(0, amplifier(harness, class_1294.field_5906));
        assertTrue(mixed.getStatusEffects().isEmpty());
    }

    @Test
    void rustSetShrugsOffKnockback() {
        class_3222 rust = wearing(0.5, ModItems.RUST_BRONZE_HELMET, ModItems.RUST_BRONZE_CHESTPLATE,
                ModItems.RUST_BRONZE_LEGGINGS, ModItems.RUST_BRONZE_BOOTS);
        class_3222 plain = wearing(6.5);
        // Each knight is spawned 2 blocks along +z from its player and hits once through
        // method_6121, with no tick in between.
        TestHost.spawn(ModEntities.VOID_KNIGHT, end, 0.5, 64, 2.5).method_6121(rust);
        TestHost.spawn(ModEntities.VOID_KNIGHT, end, 6.5, 64, 2.5).method_6121(plain);
        assertTrue(rust.method_6032() < rust.method_6063());
        // The rust wearer's z velocity stays exactly 0.0, while the plain player's turns negative,
        // away from the knight at z 2.5.
        assertEquals(0.0, rust.method_18798().field_1350);
        assertTrue(plain.method_18798().field_1350 < 0);
    }

    @Test
    void starCoreSetCancelsVoidDamageAndSparksWhileMoving() {
        class_3222 star = wearing(0.5, ModItems.STAR_CORE_HELMET, ModItems.STAR_CORE_CHESTPLATE,
                ModItems.STAR_CORE_LEGGINGS, ModItems.STAR_CORE_BOOTS);
        class_3222 plain = wearing(3.5);
        // method_5643 with outOfWorld returns false for the full star-core set and true for the
        // plain player, and the wearer's reading stays at its maximum.
        assertFalse(star.method_5643(end.method_48963().outOfWorld(), 4f));
        assertTrue(plain.method_5643(end.method_48963().outOfWorld(), 4f));
        assertEquals(star.method_6063(), star.method_6032());

        server.tick(40);
        assertFalse(end.shownParticles.contains(ModParticles.VOID_SPARKS)); // standing still
        // field_6250 = 1 and method_6125(0.5f) set the player moving before the next 40 ticks.
        star.field_6250 = 1f;
        star.method_6125(0.5f);
        server.tick(40);
        assertTrue(end.shownParticles.contains(ModParticles.VOID_SPARKS));
    }

    @Test
    void gravityHarnessCancelsFallsAndFindsAVoidAnchor() {
        end.method_8652(new class_2338(2, 64, 0), ModBlocks.VOID_ANCHOR.method_9564(), 3); // one anchor beside the landing
        class_3222 p = wearing(0.5);
        p.method_5673(class_1304.field_6174, new class_1799(ModItems.GRAVITY_HARNESS));
        // Raised to y 90 and marked off the ground. After 20 ticks the harness must have given
        // field_5906.
        p.method_5814(0.5, 90, 0.5);
        p.setOnGround(false);
        server.tick(20);
        assertNotNull(p.getStatusEffect(class_1294.field_5906));
        p.method_6016(class_1294.field_5906); // fall at full speed
        server.tick(60);
        // After 60 more ticks, with field_5906 removed, the player is on the ground at full value,
        // so the fall did no damage.
        assertTrue(p.method_24828());
        assertEquals(p.method_6063(), p.method_6032());

        // These three amplifiers come from the anchor placed beside the landing point.
        assertEquals(1, amplifier(p, class_1294.field_5913));
        assertEquals(0, amplifier(p, class_1294.field_5925));
        assertEquals(0, amplifier(p, class_1294.field_5904));
    }

    @Test
    void astralHollowsAndZeroGPocketsLiftThePlayer() {
        class_3218 overworld = server.method_30002();
        TestHost.floor(overworld, 63, 2);
        overworld.setBiome(new class_2338(0, 64, 0), GarsaZo.id("astral_hollows"));
        class_3222 hollows = TestHost.player(server, overworld, 0.5, 64, 0.5, class_1799.field_8037);
        end.setDefaultBiome(GarsaZo.id("shattered_expanse"));
        class_3222 pocket = TestHost.player(server, end, 8.5, 40, 8.5, class_1799.field_8037);  // cell (0, 0)
        class_3222 solid = TestHost.player(server, end, 24.5, 40, 8.5, class_1799.field_8037); // cell (1, 0)
        class_3222 high = TestHost.player(server, end, 0.5, 64, 0.5, class_1799.field_8037);   // above y 52
        for (class_3222 p : new class_3222[] {pocket, solid}) p.method_5875(true);
        // One 120-tick run serves all four players: hollows in the overworld biome, and pocket,
        // solid and high in the End biome.
        server.tick(120);

        assertEquals(0, amplifier(hollows, class_1294.field_5906));
        assertEquals(1, amplifier(hollows, class_1294.field_5913));
        assertEquals(0, amplifier(pocket, class_1294.field_5906));
        assertEquals(1, amplifier(pocket, class_1294.field_5913));
        // solid shares pocket's biome and height, so only its cell keeps it from lift. high is
        // held back by its height alone.
        assertNull(solid.getStatusEffect(class_1294.field_5906));
        assertNull(high.getStatusEffect(class_1294.field_5906));
    }

    @Test
    void plateauStormStrikesRustBronze() {
        class_3218 overworld = server.method_30002();
        // The whole overworld gets the plateau biome, and a 41 by 41 rust-bronze layer goes at y
        // 63 around the origin.
        overworld.setDefaultBiome(GarsaZo.id("shattered_obelisk_plateau"));
        layer(overworld, ModBlocks.RUST_BRONZE_BLOCK, 63, 20);
        TestHost.player(server, overworld, 0.5, 64, 0.5, class_1799.field_8037);
        class_1538 bolt = null;
        // Runs up to 6000 ticks. On the first tick that has any class_1538, it keeps the last one
        // listed.
        for (int t = 0; t < 6000 && bolt == null; t++) {
            server.tick();
            for (class_1297 e : overworld.getEntities()) if (e instanceof class_1538 b) bolt = b;
        }
        assertNotNull(bolt);
        assertEquals(64.5, bolt.method_23318()); // the centre of the block above the rust-bronze
        // The strike must land within 13 of the origin on x and z, inside the rust-bronze layer.
        assertTrue(Math.abs(bolt.method_23317()) <= 13 && Math.abs(bolt.method_23321()) <= 13);
    }

    @Test
    void gravityWavePulsesEndPlayersEvery7200Ticks() {
        class_3222 p = TestHost.player(server, end, 0.5, 64, 0.5, class_1799.field_8037);
        class_3222 away = TestHost.player(server, server.method_30002(), 0.5, 64, 0.5, class_1799.field_8037);
        // No message by tick 7199. Tick 7200 brings the key and field_5902 to the End player only,
        // while away in the overworld gets nothing.
        server.tick(7199);
        assertNull(p.lastMessageKey());
        server.tick(1);
        assertEquals("msg.garsazo.gravity_wave", p.lastMessageKey());
        assertNotNull(p.getStatusEffect(class_1294.field_5902));
        assertNull(away.lastMessageKey());
        server.tick(140);
        assertNotNull(p.getStatusEffect(class_1294.field_5902)); // the second pulse of the cycle
    }
}
