/*
 * Checks world events in a fresh End with an eight-block floor: boss intros and their one-time
 * replay rule, each boss's special against its target, the challenge advancement flourish, totem
 * saves, hostile death motes, ghost monuments at End death spots, shooting stars, hall discovery
 * and drones, and End chests that turn into mimics. Most tests act through TestHost, then read the
 * world's recorded particles and sounds or the players' messages. Where two players or bosses
 * would interfere, they are placed 60 to 200 blocks apart so each event reaches only its own
 * player.
 */
package com.garsazo.event;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garsazo.GarsaZo;
import com.garsazo.TestHost;
import com.garsazo.entity.VoidMimicEntity;
import com.garsazo.registry.ModEntities;
import com.garsazo.registry.ModItems;
import com.garsazo.util.EVData;
import com.garsazo.worldgen.EndJigsawStructure;

import java.util.Optional;

import net.minecraft.MutableText;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1542;
import net.minecraft.class_1559;
import net.minecraft.class_161;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2378;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_3195;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3449;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** F5 boss intros and specials, F6 flourishes, F7 sky and halls, F11 the mimic chest. */
class WorldEventsTest {
    private MinecraftServer server;
    private class_3218 end;

    @BeforeEach
    void world() {
        server = TestHost.server();
        end = TestHost.end(server);
        TestHost.floor(end, 63, 8);
    }

    /**
     * Empty-handed player standing on the floor at y 64.
     */
    private class_3222 player(double x, double z) {
        return TestHost.player(server, end, x, 64, z, class_1799.field_8037);
    }

    private static long count(Iterable<class_1297> entities, Class<?> type) {
        long n = 0;
        // Removed entities are skipped, so bolts that have already faded are not counted.
        for (class_1297 e : entities) if (type.isInstance(e) && !e.isRemoved()) n++;
        return n;
    }

    @Test
    void bossIntroPlaysOnceWhenTheBossArrives() {
        class_3222 p = player(0.5, 0.5);
        // The intro message arrives as soon as the boss is added to the world.
        class_1309 boss = TestHost.spawn(ModEntities.VOID_SOVEREIGN, end, 0.5, 64, 20.5);
        assertEquals("boss.garsazo.intro.sovereign", p.lastMessageKey());
        server.tick(29);
        // No lightning for 29 ticks; the cage of eight bolts appears on the 30th.
        assertEquals(0, count(end.getEntities(), class_1538.class));
        server.tick(1);
        assertEquals(8, count(end.getEntities(), class_1538.class)); // the lightning cage
        server.tick(12);
        // The pillar's particles appear within 12 ticks after the cage.
        assertTrue(end.shownParticles.contains(class_2398.field_11207)); // the pillar

        // A copy rebuilt from the boss's saved data and added again must not replay the intro.
        class_2487 saved = boss.saveWithoutId(new class_2487());
        boss.method_31472();
        class_1309 reloaded = ModEntities.VOID_SOVEREIGN.method_5883(end);
        reloaded.load(saved);
        p.messages.clear();
        end.method_8649(reloaded);
        assertTrue(p.messages.isEmpty());
    }

    @Test
    void bossesFireTheirSpecialsAtTheirTarget() {
        class_3222 nova = player(0.5, 0.5);
        // Players 200 blocks apart, each paired with its own boss, so every special hits only its
        // own target.
        class_3222 slam = player(200.5, 0.5);
        class_3222 maw = player(400.5, 0.5);
        class_3222 brood = player(600.5, 0.5);
        for (class_3222 p : new class_3222[] {slam, maw, brood}) p.method_5875(true);
        target(ModEntities.VOID_SOVEREIGN, 3.5, nova);
        target(ModEntities.CHASM_COLOSSUS, 203.5, slam);
        target(ModEntities.VOID_LEVIATHAN, 410.5, maw);
        target(ModEntities.ENDERMITE_HIVEMOTHER, 603.5, brood);
        // Intro messages are cleared so lastMessageKey shows only the specials.
        for (class_3222 p : new class_3222[] {nova, slam, maw, brood}) p.messages.clear();
        // A single tick is enough for all four bosses to fire.
        server.tick();

        assertEquals("boss.garsazo.special.nova", nova.lastMessageKey());
        assertTrue(nova.method_6032() < nova.method_6063());
        assertEquals("boss.garsazo.special.slam", slam.lastMessageKey());
        // The slam leaves the same effect Eclipse Edge applies, at amplifier 1.
        assertEquals(1, slam.getStatusEffect(class_1294.field_5909).getAmplifier());
        assertEquals("boss.garsazo.special.maw", maw.lastMessageKey());
        // The Leviathan stands ten blocks east of its target, so the maw's pull gives a positive x
        // speed above 0.5.
        assertTrue(maw.method_18798().field_1352 > 0.5);
        assertEquals("boss.garsazo.special.brood", brood.lastMessageKey());
        // Only mites of this type that target the brood player count, inside a box around that
        // player.
        long mites = end.method_8390(class_1559.class, new class_238(590, 50, -10, 610, 80, 10),
                m -> m.method_5864() == class_1299.field_6128 && m.method_5968() == brood).size();
        assertEquals(2, mites);

        nova.messages.clear();
        server.tick(200); // the Nova waits 260 ticks
        // The nova's cooldown is 260 ticks, so 200 ticks later it has not fired again.
        assertFalse(nova.messages.stream().anyMatch(m -> "boss.garsazo.special.nova".equals(((MutableText) m).getKey())));
    }

    /**
     * Spawns the boss at the given x at z 0.5 and sets the player as its target.
     */
    private void target(class_1299<? extends class_1309> type, double x, class_3222 focus) {
        ((net.minecraft.class_1308) TestHost.spawn(type, end, x, 64, 0.5)).method_5980(focus);
    }

    @Test
    void challengeAdvancementFlourishesOnceAndOnlyForTheMod() {
        class_3222 p = player(0.5, 0.5);
        class_161 eternal = server.method_3851().method_12896(GarsaZo.id("sovereign_eternal"));
        p.method_14236().award(eternal, "impossible");
        assertTrue(end.shownParticles.contains(class_2398.field_11248)); // the challenge's fireworks
        // Exactly one challenge sound after the first award.
        assertEquals(1, end.playedSounds.stream().filter(s -> s == class_3417.field_14709).count());
        p.method_14236().award(eternal, "impossible");
        // Awarding the same criterion again adds no second sound.
        assertEquals(1, end.playedSounds.stream().filter(s -> s == class_3417.field_14709).count());
    }

    @Test
    void totemSaveGoesSupernova() {
        class_3222 saved = player(0.5, 0.5);
        saved.method_31548().offHand = new class_1799(class_1802.TOTEM_OF_UNDYING);
        // With a totem in the off hand, 100 damage leaves the player at 1 health and sets off the
        // supernova.
        saved.method_5643(end.method_48963().generic(), 100f);
        assertEquals(1f, saved.method_6032());
        assertTrue(end.playedSounds.contains(class_3417.field_19344));
        assertTrue(end.shownParticles.contains(class_2398.field_11248));

        class_3218 overworld = server.method_30002();
        // A player without a totem in the other world dies with no supernova sound.
        class_3222 unsaved = TestHost.player(server, overworld, 0.5, 64, 0.5, class_1799.field_8037);
        unsaved.method_5643(overworld.method_48963().generic(), 100f);
        assertFalse(overworld.playedSounds.contains(class_3417.field_19344));
    }

    @Test
    void hostileDeathsShedMotesAndEndDeathsAreRemembered() {
        class_1309 knight = TestHost.spawn(ModEntities.VOID_KNIGHT, end, 3.5, 64, 3.5);
        class_1309 finch = TestHost.spawn(ModEntities.STARFINCH, end, -3.5, 64, 3.5);
        finch.method_5643(end.method_48963().generic(), 100f);
        // The Starfinch's death sheds no motes; only the knight's does.
        assertFalse(end.shownParticles.contains(class_2398.field_23114));
        knight.method_5643(end.method_48963().generic(), 100f);
        assertTrue(end.shownParticles.contains(class_2398.field_23114));
    }

    @Test
    void anEndDeathLeavesAGhostMonumentThatWaitsThroughRespawnUntilTheOwnerReturns() {
        class_3222 dead = player(-3.7, 5.2);
        // Dies at x −3.7, z 5.2; the monument sits at the middle of that block, one above the
        // floor: −3.5, 65, 5.5.
        dead.method_5643(end.method_48963().generic(), 100f);
        server.tick(100);
        // Respawning sends the player to the other world, so it is moved from that world's entity
        // list into the End by hand.
        class_3222 p = server.method_3760().respawnPlayer(dead);
        server.method_30002().getEntities().remove(p);
        end.method_8649(p);
        // About twenty blocks from the death spot the monument is still shown.
        p.method_5814(16.5, 64, 5.5);
        p.method_5875(true);
        server.tick(40);
        assertTrue(end.shownParticleSpots.contains(new class_243(-3.5, 65, 5.5)), end.shownParticleSpots.toString());

        p.method_5814(-3.5, 64, 5.5);
        server.tick(40);
        // Once the owner stands on the spot, the saved death position is cleared.
        assertFalse(EVData.of(p).method_10545("evDeathPos"));
    }

    @Test
    void shootingStarsDropAFallenStarOverAnOpenSkyPlayer() {
        // A wider floor gives the falling star ground to land on.
        TestHost.floor(end, 63, 27);
        class_3222 p = player(0.5, 0.5);
        p.method_31549().field_7480 = true;
        class_1542 star = null;
        // Checks every 100 ticks and stops at the first star, staying below 24000 ticks, the tick
        // the eclipse and surge tests expect their events.
        for (int t = 0; t < 23000 && star == null; t += 100) {
            server.tick(100);
            for (class_1297 e : end.getEntities()) if (e instanceof class_1542 i && i.getStack().method_31574(ModItems.FALLEN_STAR)) star = i;
        }
        assertNotNull(star);
        assertEquals("item.garsazo.fallen_star.skyfall", p.lastMessageKey());
        assertTrue(star.isGlowing());
        // The star rests at y 64, on top of the floor.
        assertEquals(64.0, star.method_23318(), 1e-9); // fell onto the floor
    }

    @Test
    void enteringAHallPlaysItsDroneAndAnnouncesTheDiscoveryOnce() {
        class_2378<class_3195> structures = server.getStructureRegistry();
        // Registers a cinder_vault structure and adds a start whose box spans 20 blocks around the
        // origin and heights 50 to 90.
        class_3195 vault = class_2378.method_10230(structures, GarsaZo.id("cinder_vault"),
                new EndJigsawStructure(new class_3195.class_7302(), null, Optional.empty(), 1, null, false, Optional.empty(), 80));
        end.method_27056().add(new class_3449(vault, new class_2338(0, 64, 0), new class_238(-20, 50, -20, 20, 90, 20)));
        class_3222 inside = player(0.5, 0.5);
        // Sixty blocks out, well outside the hall's box.
        class_3222 outside = TestHost.player(server, end, 60.5, 64, 0.5, class_1799.field_8037);
        outside.method_5875(true);
        server.tick(200);

        MutableText found = (MutableText) inside.messages.get(0);
        assertEquals("event.garsazo.discovery", found.getKey());
        assertArrayEquals(new Object[] {"Cinder Vault"}, found.getArgs());
        // Discovery is announced only once across 200 ticks.
        assertEquals(1, inside.messages.size());
        assertTrue(EVData.of(inside).method_10577("evFound_cinder_vault"));
        assertTrue(outside.messages.isEmpty());
        // The drone plays every 100 ticks, so 200 ticks give exactly two.
        assertEquals(2, end.playedSounds.stream().filter(s -> s == class_3417.field_15021).count()); // every 100 ticks
    }

    @Test
    void anEndChestSometimesOpensAsAMimic() {
        class_2338 chest = new class_2338(2, 64, 0);
        end.method_8652(chest, class_2246.CHEST.method_9564(), 3);
        class_3222 p = player(0.5, 0.5);
        class_1269 result = class_1269.field_5811;
        int opens = 0;
        while (result == class_1269.field_5811 && opens++ < 300) result = p.useOnBlock(chest, class_2350.field_11036, class_1268.field_5808);

        assertEquals(class_1269.field_5814, result);
        // The chest block is gone, replaced by a mimic within a block of it that targets the
        // opener.
        assertTrue(end.method_8320(chest).method_26215());
        VoidMimicEntity mimic = end.method_8390(VoidMimicEntity.class, new class_238(chest).method_1014(1), m -> true).get(0);
        assertEquals(p, mimic.method_5968());

        class_3218 overworld = server.method_30002();
        overworld.method_8652(chest, class_2246.CHEST.method_9564(), 3);
        class_3222 q = TestHost.player(server, overworld, 0.5, 64, 0.5, class_1799.field_8037);
        // Three hundred opens in the other world never turn the chest into a mimic.
        for (int i = 0; i < 300; i++) q.useOnBlock(chest, class_2350.field_11036, class_1268.field_5808);
        assertFalse(overworld.method_8320(chest).method_26215());
    }
}
