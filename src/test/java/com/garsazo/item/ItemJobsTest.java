/*
 * Exercises each right-click item through useItem on a test player, then reads the last message
 * key and its arguments, cooldowns, spawned entities and effects. Server tests share the End world
 * from TestHost. The structure helper registers a bare EndJigsawStructure under a mod id and adds
 * a start for it at a chosen position, which is how the compass tests plant their targets. Only
 * the codex test builds client objects, because what it checks is the screen open on the client.
 */
package com.garsazo.item;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garsazo.GarsaZo;
import com.garsazo.TestHost;
import com.garsazo.client.VoidCodexScreen;
import com.garsazo.entity.AetherDrakeEntity;
import com.garsazo.entity.SingularityEntity;
import com.garsazo.entity.projectile.ArcaneBoltEntity;
import com.garsazo.registry.ModEffects;
import com.garsazo.registry.ModEntities;
import com.garsazo.registry.ModItems;
import com.garsazo.worldgen.EndJigsawStructure;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.MutableText;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1294;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_238;
import net.minecraft.class_3195;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_310;
import net.minecraft.class_3449;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

/** B1-B4 and B11-B13: the right-click items, each from Item.use through the player's use path. */
class ItemJobsTest {
    private static final class_1268 MAIN = class_1268.field_5808;

    private final MinecraftServer server = TestHost.server();
    private final class_3218 end = TestHost.end(server);

    /**
     * Reads the newest message; the cast expects a MutableText, and an empty message list throws.
     */
    private static Object[] args(class_3222 p) { return ((MutableText) p.messages.get(p.messages.size() - 1)).getArgs(); }

    private void structure(String path, class_2338 pos) {
        // Every setting of the structure is left null or empty; the two placed structures differ
        // only in the id they are registered under.
        class_3195 s = new EndJigsawStructure(new class_3195.class_7302(), null, Optional.empty(), 1, null, false, Optional.empty(), 1);
        class_2378.method_10230(server.getStructureRegistry(), GarsaZo.id(path), s);
        // The start's bounds are the block at pos grown by 8 on every side.
        end.method_27056().add(new class_3449(s, pos, new class_238(pos).method_1014(8)));
    }

    @Test
    void voidCompassGivesDistanceAndBearingOfTheNearestVoidStructure() {
        class_3222 p = TestHost.player(server, end, 0.5, 64, 0.5, new class_1799(ModItems.VOID_COMPASS));
        structure("astral_spires", new class_2338(30, 64, -40));
        structure("elsewhere", new class_2338(3, 64, 3));
        p.useItem(MAIN);
        assertEquals("item.garsazo.void_compass.found", p.lastMessageKey());
        // From (0.5, 0.5) to (30, -40) the offsets are 29.5 and -40.5, about 50.1, so the reported
        // distance is 50; the closer start at (3, 3) under another id is passed over.
        assertArrayEquals(new Object[]{50, "NE"}, args(p));
        assertEquals(12, end.shownParticles.size());
        // Twelve particles are shown and a 100 tick cooldown starts.
        assertEquals(100, p.method_7357().getRemaining(ModItems.VOID_COMPASS));
    }

    @Test
    void voidCompassFindingNothingRetriesSooner() {
        class_3222 p = TestHost.player(server, end, 0.5, 64, 0.5, new class_1799(ModItems.VOID_COMPASS));
        structure("elsewhere", new class_2338(3, 64, 3));
        p.useItem(MAIN);
        assertEquals("item.garsazo.void_compass.none", p.lastMessageKey());
        // A miss sets only 40 ticks, and a use during that time returns field_5811 and sends no
        // second message.
        assertEquals(40, p.method_7357().getRemaining(ModItems.VOID_COMPASS));
        assertEquals(class_1269.field_5811, p.useItem(MAIN));
        assertEquals(1, p.messages.size());
    }

    private AetherDrakeEntity drake(class_3222 owner, double x) {
        AetherDrakeEntity d = TestHost.spawn(ModEntities.AETHER_DRAKE, end, x, 64, 0.5);
        d.method_6174(owner.method_5667());
        d.method_6173(true);
        return d;
    }

    @Test
    void drakeWhistleCallsAFarDrakeAndSitsANearOne() {
        class_3222 p = TestHost.player(server, end, 0.5, 64, 0.5, new class_1799(ModItems.DRAKE_WHISTLE));
        AetherDrakeEntity d = drake(p, 30.5);
        // The drake starts sitting 30 blocks away.
        d.method_24346(true);
        p.useItem(MAIN);
        assertEquals("item.garsazo.drake_whistle.coming", p.lastMessageKey());
        assertFalse(d.method_24345());
        // A far call stands the drake up, brings method_5739 to the player below 1, and sets a 60
        // tick cooldown.
        assertTrue(d.method_5739(p) < 1);
        assertEquals(60, p.method_7357().getRemaining(ModItems.DRAKE_WHISTLE));
        server.tick(60);
        // The drake is now close, so the same whistle sits it instead.
        p.useItem(MAIN);
        assertEquals("item.garsazo.drake_whistle.sit", p.lastMessageKey());
        assertTrue(d.method_24345());
    }

    @Test
    void drakeWhistleIgnoresSomeoneElsesDrake() {
        class_3222 p = TestHost.player(server, end, 0.5, 64, 0.5, new class_1799(ModItems.DRAKE_WHISTLE));
        drake(p, 60.5);
        // The owner set by drake is replaced with a random UUID, so this close drake is someone
        // else's; the player's own drake at x 60.5 does not answer either, so the result is none
        // and no cooldown is set.
        drake(p, 3.5).method_6174(UUID.randomUUID());
        p.useItem(MAIN);
        assertEquals("item.garsazo.drake_whistle.none", p.lastMessageKey());
        assertEquals(0, p.method_7357().getRemaining(ModItems.DRAKE_WHISTLE));
    }

    @Test
    void telescopeBlessesWithLuckOncePerTwelveThousandTicks() {
        class_3222 p = TestHost.player(server, end, 0.5, 64, 0.5, new class_1799(ModItems.TELESCOPE));
        end.setTime(1000);
        p.useItem(MAIN);
        assertEquals("item.garsazo.telescope.blessing", p.lastMessageKey());
        assertEquals(2400, p.getStatusEffect(class_1294.field_5926).getDuration());
        // The effect is removed so that a refused use shows up as its absence.
        p.method_6016(class_1294.field_5926);
        end.setTime(12_999);
        p.useItem(MAIN);
        assertEquals("item.garsazo.telescope.cooldown", p.lastMessageKey());
        assertFalse(p.method_6059(class_1294.field_5926));
        // 13000 is exactly 12000 ticks after the first blessing at 1000, and 12999 is still
        // refused, so the wait ends at 12000 inclusive.
        end.setTime(13_000);
        p.useItem(MAIN);
        assertEquals("item.garsazo.telescope.blessing", p.lastMessageKey());
    }

    @Test
    void umbralStaffBoltHomesOnTheMobNearestTheLook() {
        TestHost.floor(end, 63, 16);
        class_3222 p = TestHost.player(server, end, 0.5, 64, 0.5, new class_1799(ModItems.UMBRAL_STAFF));
        class_3222 prey = server.join(end, 3.5, 64, 12.5);
        // prey is 12 ahead and 3 to one side; aside is 9 ahead and 10 to the other side.
        class_3222 aside = server.join(end, -9.5, 64, 9.5);
        p.useItem(MAIN);
        // A second use at once returns field_5811 and adds no bolt.
        assertEquals(class_1269.field_5811, p.useItem(MAIN));
        assertEquals(1, end.method_8390(ArcaneBoltEntity.class, p.method_5829().method_1014(4), e -> true).size());
        assertEquals(1, p.method_6047().getDamage());
        server.tick(30);
        assertTrue(prey.method_6059(ModEffects.VOID_SICKNESS));
        // After 30 ticks, prey has void sickness and is at 14.
        assertEquals(14, prey.method_6032());
        assertFalse(aside.method_6059(ModEffects.VOID_SICKNESS));
    }

    @Test
    void singularityGrenadePullsMobsInThenCollapsesOnThem() {
        TestHost.floor(end, 63, 12);
        for (int x = -3; x <= 3; x++) end.method_8652(new class_2338(x, 65, 6), class_2246.field_10471.method_9564(), 3);
        // Starting with two grenades lets the count show that exactly one was thrown.
        class_3222 p = TestHost.player(server, end, 0.5, 64, 0.5, new class_1799(ModItems.SINGULARITY_GRENADE, 2));
        class_3222 mob = server.join(end, -6.5, 64, 4.5);
        p.useItem(MAIN);
        assertEquals(1, p.method_6047().getCount());
        server.tick(60);
        assertEquals(1, end.method_8390(SingularityEntity.class, new class_238(-20, 0, -20, 20, 100, 20), e -> true).size());
        // At 60 ticks the singularity is still present and the mob is untouched.
        assertEquals(20, mob.method_6032());
        server.tick(60);
        assertEquals(0, end.method_8390(SingularityEntity.class, new class_238(-20, 0, -20, 20, 100, 20), e -> true).size());
        // By 120 ticks the singularity is gone and the mob is at 15, with field_5909 at amplifier
        // 1.
        assertEquals(15, mob.method_6032());
        assertEquals(1, mob.getStatusEffect(class_1294.field_5909).getAmplifier());
    }

    @Test
    void voidCodexOpensTheCodexScreenOnTheClient() {
        class_310 client = new class_310();
        class_638 world = new class_638(class_1937.field_25181);
        class_746 p = new class_746(world);
        client.joinWorld(world, p);
        p.method_31548().main[0] = new class_1799(ModItems.VOID_CODEX);
        p.useItem(MAIN);
        assertTrue(client.field_1755 instanceof VoidCodexScreen);
    }

    @Test
    void drakeEggHatchesABabyDrakeTamedToThePlayer() {
        class_3222 p = TestHost.player(server, end, 0.5, 64, 0.5, new class_1799(ModItems.DRAKE_EGG, 2));
        p.useItem(MAIN);
        // The hatched drake is found within one block of the player's box, and one of the two eggs
        // is used.
        AetherDrakeEntity baby = end.method_8390(AetherDrakeEntity.class, p.method_5829().method_1014(1), e -> true).get(0);
        assertTrue(baby.method_6181() && baby.method_6171(p) && baby.method_6109());
        assertEquals(1, p.method_6047().getCount());
    }
}
