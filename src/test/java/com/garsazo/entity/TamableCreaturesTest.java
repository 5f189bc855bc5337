/*
 * Checks tamable creatures on a test server. It hatches them beside the player with
 * TestHost.hatch, tames them with tame, and acts on them by putting a stack in the first main slot
 * and calling interact through use. The tests then tick the server and assert on owner,
 * method_24345, saddle and armour tier, riders, breeding counts and a save-and-load round trip.
 * The constructor runs for each test, so every test starts with a fresh floor and player.
 */
package com.garsazo.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garsazo.TestHost;
import com.garsazo.entity.projectile.ArcaneBoltEntity;
import com.garsazo.registry.ModEffects;
import com.garsazo.registry.ModEntities;
import com.garsazo.registry.ModItems;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1321;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

/** E1-E3 and the tamable creatures of E12: tamed, fed, ridden and saved through the host. */
class TamableCreaturesTest {
    private static final class_1268 MAIN = class_1268.field_5808;

    private final MinecraftServer server = TestHost.server();
    private final class_3218 world = server.method_30002();
    private final class_3222 player;

    TamableCreaturesTest() {
        TestHost.floor(world, 63, 40);
        player = TestHost.player(server, world, 0.5, 64, 0.5, class_1799.field_8037);
    }

    /**
     * Replaces the first main slot with held rather than adding to it. Passing the same stack on
     * repeated calls lets interact use it up across them.
     */
    private void use(class_1297 mob, class_1799 held) {
        player.method_31548().main[0] = held;
        player.interact(mob, MAIN);
    }

    /** Feeds the item from a stack until the mob is tamed. */
    private void tame(class_1321 mob, class_1792 food) {
        // Gives up to 64 feeds from one stack. A mob still untamed when the stack empties leaves
        // the loop, and the test's later assertions fail.
        class_1799 stack = new class_1799(food, 64);
        while (!mob.method_6181() && !stack.method_7960()) use(mob, stack);
    }

    @Test
    void aetherDrakeIsTamedSaddledArmouredRiddenAndSaved() {
        AetherDrakeEntity drake = TestHost.hatch(player, ModItems.AETHER_DRAKE_SPAWN_EGG, new class_2338(2, 63, 0), AetherDrakeEntity.class);
        tame(drake, ModItems.STAR_CORE_CRYSTAL);
        // The drake must be owned by player, and method_24345 is true straight after taming.
        assertTrue(drake.method_6171(player) && drake.method_24345());

        use(drake, new class_1799(ModItems.DRAKE_SADDLE));
        // Rust armour, then star armour: the tier ends at 3, and the rust piece it replaced is
        // back in the player's inventory exactly once.
        use(drake, new class_1799(ModItems.DRAKE_ARMOR_RUST));
        use(drake, new class_1799(ModItems.DRAKE_ARMOR_STAR));
        assertTrue(drake.isSaddled());
        assertEquals(3, drake.getArmorTier());
        assertEquals(1, player.method_31548().count(ModItems.DRAKE_ARMOR_RUST));

        // An empty hand on a saddled, tamed drake mounts the player, and method_24345 turns false.
        use(drake, class_1799.field_8037);
        assertSame(drake, player.method_5854());
        assertFalse(drake.method_24345());
        double y = drake.method_23318(), z = drake.method_23321();
        // Pitch -30 with field_6250 = 1 must, within 20 ticks, raise the ridden drake by more than
        // 1 and move it more than 2 along z.
        player.method_36457(-30);
        player.field_6250 = 1;
        server.tick(20);
        assertTrue(drake.method_23318() > y + 1, "climbs " + drake);
        assertTrue(drake.method_23321() > z + 2, "flies ahead " + drake);

        // Saves with saveWithoutId and loads into a new entity from method_5883. The copy must
        // keep saddle, owner, tier 3 and variant.
        class_2487 saved = drake.saveWithoutId(new class_2487());
        AetherDrakeEntity loaded = ModEntities.AETHER_DRAKE.method_5883(world);
        loaded.load(saved);
        assertTrue(loaded.isSaddled() && loaded.method_6171(player));
        assertEquals(3, loaded.getArmorTier());
        assertEquals(drake.getVariant(), loaded.getVariant());
    }

    @Test
    void drakeNeedsASaddleToBeMountedAndSneakingTogglesSitting() {
        AetherDrakeEntity drake = TestHost.hatch(player, ModItems.AETHER_DRAKE_SPAWN_EGG, new class_2338(2, 63, 0), AetherDrakeEntity.class);
        tame(drake, ModItems.STAR_CORE_CRYSTAL);
        // Without a saddle, an empty-hand use mounts nothing.
        use(drake, class_1799.field_8037);
        assertNull(player.method_5854());
        // While sneaking, each empty-hand use flips method_24345: the first turns it off and the
        // second turns it back on.
        player.setSneaking(true);
        use(drake, class_1799.field_8037);
        assertFalse(drake.method_24345());
        use(drake, class_1799.field_8037);
        assertTrue(drake.method_24345());
    }

    @Test
    void twoTamedDrakesFedCrystalsBreedABabyTamedToTheOwner() {
        List<AetherDrakeEntity> parents = List.of(
                TestHost.hatch(player, ModItems.AETHER_DRAKE_SPAWN_EGG, new class_2338(2, 63, 0), AetherDrakeEntity.class),
                TestHost.hatch(player, ModItems.AETHER_DRAKE_SPAWN_EGG, new class_2338(-2, 63, 0), AetherDrakeEntity.class));
        for (AetherDrakeEntity drake : parents) {
            tame(drake, ModItems.STAR_CORE_CRYSTAL);
            // Each parent is tamed, then gets one sneaking empty-hand use, then one crystal fed
            // without sneaking.
            player.setSneaking(true);
            use(drake, class_1799.field_8037);
            player.setSneaking(false);
            use(drake, new class_1799(ModItems.STAR_CORE_CRYSTAL));
        }
        server.tick(100);
        List<AetherDrakeEntity> drakes = world.method_18467(AetherDrakeEntity.class, new class_238(player.method_24515()).method_1014(12));
        // Two parents plus one baby within 12 blocks of the player. The baby is tamed to player,
        // and neither parent is still in love after 100 ticks.
        assertEquals(3, drakes.size());
        assertTrue(drakes.stream().anyMatch(d -> d.method_6109() && d.method_6181() && d.method_6171(player)));
        assertFalse(parents.get(0).isInLove() || parents.get(1).isInLove());
    }

    @Test
    void onlyATamedDrakeShootsHomingPlasmaAtAHostileMob() {
        AetherDrakeEntity drake = TestHost.hatch(player, ModItems.AETHER_DRAKE_SPAWN_EGG, new class_2338(2, 63, 0), AetherDrakeEntity.class);
        ChasmColossusBossEntity colossus = TestHost.spawn(ModEntities.CHASM_COLOSSUS, world, 2.5, 64, 12.5);
        player.method_31549().field_7480 = true;
        player.method_5814(0.5, 64, -6.5);
        // For 40 ticks the colossus is in range while the drake is still wild, and the drake must
        // pick no target.
        server.tick(40);
        assertNull(drake.method_5968());
        tame(drake, ModItems.STAR_CORE_CRYSTAL);
        player.setSneaking(true);
        use(drake, class_1799.field_8037);
        List<ArcaneBoltEntity> bolts = List.of();
        // Watches for up to 200 ticks for a bolt within 1 block of the drake's box and keeps the
        // first found.
        for (int t = 0; t < 200 && bolts.isEmpty(); t++) {
            server.tick();
            bolts = world.method_18467(ArcaneBoltEntity.class, drake.method_5829().method_1014(1));
        }
        ArcaneBoltEntity bolt = bolts.get(0);
        assertEquals(ArcaneBoltEntity.MODE_PLASMA, bolt.getBoltMode());
        // Moves the colossus 3 blocks along x after the shot. The bolt still reaching it shows the
        // homing.
        colossus.method_5814(5.5, 64, 12.5);
        for (int t = 0; t < 100 && !bolt.isRemoved(); t++) server.tick();
        assertTrue(bolt.isRemoved() && colossus.method_6059(ModEffects.VOID_SICKNESS));
    }

    @Test
    void voidSkimmerTamedWithNectarCarriesTwoAndStaysOutOfFights() {
        VoidSkimmerEntity skimmer = TestHost.hatch(player, ModItems.VOID_SKIMMER_SPAWN_EGG, new class_2338(2, 63, 0), VoidSkimmerEntity.class);
        tame(skimmer, ModItems.CHORUS_NECTAR);
        use(skimmer, class_1799.field_8037);
        assertSame(skimmer, player.method_5854());
        // A second player at (3, 64, 0) mounts, while a third at (3, 64, 1) is refused, so two
        // riders fit.
        assertTrue(server.join(world, 3, 64, 0).method_5804(skimmer));
        assertFalse(server.join(world, 3, 64, 1).method_5804(skimmer));

        CinderImpEntity imp = TestHost.spawn(ModEntities.CINDER_IMP, world, 6, 64, 0);
        // player takes 1.0 damage attributed to the imp. Twenty ticks later the skimmer has no
        // target, and method_5613 with itself as the argument also returns null.
        player.method_5643(world.method_48963().method_48812(imp), 1.0F);
        server.tick(20);
        assertNull(skimmer.method_5968());
        assertNull(skimmer.method_5613(world, skimmer));
    }

    @Test
    void voidWhelpStaysABabyThatTakesNoSaddleAndSitsOrStandsOnAnEmptyHand() {
        VoidWhelpEntity whelp = TestHost.hatch(player, ModItems.VOID_WHELP_SPAWN_EGG, new class_2338(2, 63, 0), VoidWhelpEntity.class);
        // Still counts as a baby after 100 ticks.
        server.tick(100);
        assertTrue(whelp.method_6109());
        tame(whelp, ModItems.CHORUS_NECTAR);
        use(whelp, new class_1799(ModItems.DRAKE_SADDLE));
        assertFalse(whelp.isSaddled());
        // Stores the current method_24345 value, since the test only checks that an empty hand
        // flips it without mounting.
        boolean sitting = whelp.method_24345();
        use(whelp, class_1799.field_8037);
        assertNull(player.method_5854());
        assertEquals(!sitting, whelp.method_24345());
    }

    @Test
    void voidWolvesTamedAndFedBreedATamedVoidWolf() {
        VoidWolfEntity a = TestHost.hatch(player, ModItems.VOID_WOLF_SPAWN_EGG, new class_2338(2, 63, 0), VoidWolfEntity.class);
        VoidWolfEntity b = TestHost.hatch(player, ModItems.VOID_WOLF_SPAWN_EGG, new class_2338(-2, 63, 0), VoidWolfEntity.class);
        // Bones tame each wolf and one beef feeds it. After 100 ticks there are three wolves
        // within 12 blocks, one a baby owned by player.
        tame(a, class_1802.BONE);
        tame(b, class_1802.BONE);
        use(a, new class_1799(class_1802.BEEF));
        use(b, new class_1799(class_1802.BEEF));
        server.tick(100);
        List<VoidWolfEntity> wolves = world.method_18467(VoidWolfEntity.class, new class_238(player.method_24515()).method_1014(12));
        assertEquals(3, wolves.size());
        assertTrue(wolves.stream().anyMatch(w -> w.method_6109() && w.method_6171(player)));
    }
}
