/*
 * Runs the mod's bows, crossbow, melee weapons, shields, tool tiers, armor and food through a test
 * host in the End, one scenario per test. Each test builds a floor and a player with holding, adds
 * Void Skimmer mobs with mob where a target is needed, and advances time with server.tick. It then
 * checks the projectiles found by all, stack counts and wear, mob values and effects. The order of
 * steps matters: in the greatbow test the mobs appear after the draw but before release, and the
 * ticks between actions let draws, charges and cooldowns run their course.
 */
package com.garsazo.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garsazo.TestHost;
import com.garsazo.entity.VoidSkimmerEntity;
import com.garsazo.entity.projectile.RustBoltEntity;
import com.garsazo.registry.ModEffects;
import com.garsazo.registry.ModEntities;
import com.garsazo.registry.ModItems;

import java.util.List;

import net.minecraft.ArrowEntity;
import net.minecraft.class_1268;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1764;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

/** B5-B10 and B14-B16: bows, crossbows, melee, shields, tool tiers, armor and food in use. */
class GearJobsTest {
    /**
     * Every useItem call in this file passes this hand.
     */
    private static final class_1268 MAIN = class_1268.field_5808;

    private final MinecraftServer server = TestHost.server();
    private final class_3218 end = TestHost.end(server);

    /** A player on an End stone floor at the origin, looking along +z, holding the item (arrows in slot 1). */
    private class_3222 holding(class_1792 item, int arrows) {
        TestHost.floor(end, 63, 12);
        class_3222 p = TestHost.player(server, end, 0.5, 64, 0.5, new class_1799(item));
        // Slot 0 keeps the held item and arrows go in slot 1; a count of 0 leaves slot 1 as the
        // player was created, for gear that needs no ammunition.
        if (arrows > 0) p.method_31548().main[1] = new class_1799(class_1802.field_8107, arrows);
        return p;
    }

    /**
     * Spawns at y 64, the same level as the player, so x and z alone set a mob's place relative to
     * the player at (0.5, 0.5).
     */
    private VoidSkimmerEntity mob(double x, double z) { return TestHost.spawn(ModEntities.VOID_SKIMMER, end, x, 64, z); }

    private <T extends class_1297> List<T> all(Class<T> type) {
        // The box is 60 blocks wide and 128 high around the origin, and the filter accepts every
        // entity; callers that take get(0) assume at least one match.
        return end.method_8390(type, new class_238(-30, 0, -30, 30, 128, 30), e -> true);
    }

    /**
     * Only x and z count, so vertical motion is ignored: x 0.3 and z 0.4 give 0.5.
     */
    private static double flat(class_243 v) { return Math.hypot(v.field_1352, v.field_1350); }

    @Test
    void shortbowShootsAGlowingCriticalArrowFasterForItsDrawSpeed() {
        class_3222 p = holding(ModItems.SHIMMERING_SHORTBOW, 2);
        p.useItem(MAIN);
        server.tick(6);
        p.stopUsingItem();
        ArrowEntity arrow = all(ArrowEntity.class).get(0);
        // Six ticks of draw must give a speed of 3.1 * 5 / 12, about 1.2917.
        assertEquals(3.1 * 5 / 12.0, arrow.method_18798().method_1033(), 1e-4);
        assertTrue(arrow.isCritical() && arrow.isGlowing());
        // One of the two arrows is spent and the bow takes one point of wear.
        assertEquals(1, p.method_31548().main[1].getCount());
        assertEquals(1, p.method_6047().getDamage());
    }

    @Test
    void bowReleasedTooEarlyShootsNothingAndKeepsTheArrow() {
        class_3222 p = holding(ModItems.GLOOM_LONGBOW, 2);
        p.useItem(MAIN);
        // One tick of draw is too short, so no arrow exists and both arrows stay in slot 1.
        server.tick(1);
        p.stopUsingItem();
        assertTrue(all(ArrowEntity.class).isEmpty());
        assertEquals(2, p.method_31548().main[1].getCount());
    }

    @Test
    void greatbowStarArrowHitsHardAndImplodesOnNearbyMobs() {
        class_3222 p = holding(ModItems.STAR_CORE_GREATBOW, 1);
        p.method_36457(5);
        p.useItem(MAIN);
        server.tick(45);
        // The target is 8 blocks straight ahead and near is 4 blocks beside it on x.
        VoidSkimmerEntity target = mob(0.5, 8.5), near = mob(4.5, 8.5);
        p.stopUsingItem();
        server.tick(5);
        assertTrue(target.method_6032() < 60 - 40, "8 + 10 x power at full power");
        assertTrue(target.method_6059(ModEffects.VOID_SICKNESS));
        // Near loses exactly 2 of 60 from the implosion.
        assertEquals(58, near.method_6032());
        assertTrue(near.method_6059(ModEffects.VOID_SICKNESS));
        assertTrue(p.method_31548().main[1].method_7960());
    }

    @Test
    void crossbowChargesItsArrowThenFiresARustBolt() {
        class_3222 p = holding(ModItems.RUST_BRONZE_CROSSBOW, 2);
        class_1799 crossbow = p.method_6047();
        p.useItem(MAIN);
        // The charge lands on the 44th tick: after 43 ticks the crossbow is still uncharged and
        // one more tick charges it.
        server.tick(43);
        assertFalse(class_1764.method_7781(crossbow));
        server.tick(1);
        assertTrue(class_1764.method_7781(crossbow));
        assertEquals(1, crossbow.method_7969().method_10554("ChargedProjectiles", 10).size());
        // The arrow is taken from slot 1 when the charge completes, not when the shot is fired.
        assertEquals(1, p.method_31548().main[1].getCount());
        p.stopUsingItem();
        p.method_36457(5);
        VoidSkimmerEntity target = mob(0.5, 7.5);
        p.useItem(MAIN);
        // The loaded crossbow fires on this useItem, and the projectile is a RustBoltEntity rather
        // than an arrow.
        RustBoltEntity bolt = all(RustBoltEntity.class).get(0);
        assertEquals(4.8825, bolt.method_18798().method_1033(), 1e-4);
        // The bolt starts 0.1 below the height read by method_23320.
        assertEquals(p.method_23320() - 0.1, bolt.method_23318(), 1e-9);
        assertFalse(class_1764.method_7781(crossbow));
        server.tick(3);
        // After three ticks of flight, 60 - 9 * 4.8 = 16.8 is the highest value allowed.
        assertTrue(target.method_6032() <= 60 - 9 * 4.8, "damage 9 at speed 4.88");
    }

    @Test
    void voidShearerPullsNearbyMobsOncePerCooldown() {
        class_3222 p = holding(ModItems.VOID_SHEARER, 0);
        VoidSkimmerEntity target = mob(0.5, 2.5), near = mob(4.5, 2.5);
        p.attack(target);
        // The struck mob gets amplifier 1 and the nearby one gets amplifier 0, plus a negative x
        // velocity that moves it from x 4.5 toward x 0.5.
        assertEquals(1, target.getStatusEffect(ModEffects.VOID_SICKNESS).getAmplifier());
        assertEquals(0, near.getStatusEffect(ModEffects.VOID_SICKNESS).getAmplifier());
        assertTrue(near.method_18798().field_1352 < 0);
        // Clearing the effect lets the second hit show whether the pull runs again; 20 ticks later
        // it must not have.
        near.method_6016(ModEffects.VOID_SICKNESS);
        server.tick(20);
        p.attack(target);
        assertFalse(near.method_6059(ModEffects.VOID_SICKNESS));
    }

    @Test
    void shimmerShieldSpendsAChargeToBlockAndBlindTheAttacker() {
        class_3222 p = holding(ModItems.SHIMMER_QUARTZ_SHIELD, 0);
        p.useItem(MAIN);
        server.tick(5);
        VoidSkimmerEntity front = mob(0.5, 2.5);
        front.method_6121(p);
        // The blocked hit leaves the player at 20, spends a charge leaving 2, and gives the
        // attacker field_5919.
        assertEquals(20, p.method_6032());
        assertEquals(2, ShimmerShieldItem.getCharges(p.method_6047()));
        assertTrue(front.method_6059(class_1294.field_5919));
        server.tick(100);
        assertEquals(3, ShimmerShieldItem.getCharges(p.method_6047()));
    }

    @Test
    void rustGreatshieldThornsAttackersAndHoldsItsBearerInPlace() {
        class_3222 p = holding(ModItems.RUST_BRONZE_GREATSHIELD, 0);
        server.tick(1);
        // An unguarded hit from behind sets the baseline: a horizontal speed of 0.2.
        mob(0.5, -1.5).method_6121(p);
        assertEquals(0.2, flat(p.method_18798()), 1e-6);
        p.useItem(MAIN);
        server.tick(20);
        VoidSkimmerEntity front = mob(0.5, 2.5);
        front.method_6121(p);
        // The front attacker loses 3 of 60 and gains corrosion.
        assertEquals(57, front.method_6032());
        assertTrue(front.method_6059(ModEffects.CORROSION));
        float health = p.method_6032();
        // Velocity is reset so that only the rear hit's push can show in flat.
        p.method_18799(class_243.field_1353);
        mob(0.5, -1.5).method_6121(p);
        assertTrue(p.method_6032() < health);
        // The rear hit still hurts, yet with the shield raised it moves the bearer by 0 instead of
        // 0.2.
        assertEquals(0, flat(p.method_18798()));
    }

    @Test
    void toolTiersGiveTheirToolsAttackDamageAndDurability() {
        class_3222 p = holding(ModItems.RUST_BRONZE_SWORD, 0);
        VoidSkimmerEntity target = mob(0.5, 2.5);
        p.attack(target);
        // 60 - 10.5 = 49.5.
        assertEquals(60 - (1 + 3.5 + 6), target.method_6032(), 1e-4);
        p.method_31548().main[0] = new class_1799(ModItems.UMBRAL_DAGGER);
        // At 199 points of wear, one more hit is expected to break the dagger and empty the hand.
        p.method_6047().setDamage(199);
        server.tick(20);
        p.attack(target);
        assertTrue(p.method_6047().method_7960());
    }

    @Test
    void armorMaterialsProtectAndResistKnockback() {
        class_3222 p = holding(ModItems.SHIMMER_QUARTZ_HELMET, 0);
        // Each pass uses the held piece, then puts the next one in slot 0; the trailing AIR means
        // the boots are the last piece used and the hand ends empty.
        for (class_1792 piece : List.of(ModItems.SHIMMER_QUARTZ_CHESTPLATE, ModItems.SHIMMER_QUARTZ_LEGGINGS, ModItems.SHIMMER_QUARTZ_BOOTS, class_1802.AIR)) {
            p.useItem(MAIN);
            p.method_31548().main[0] = new class_1799(piece);
        }
        server.tick(1);
        mob(0.5, 2.5).method_6121(p);
        // 20 - 3 * 0.36 = 18.92.
        assertEquals(20 - 3 * (1 - 16 / 25f), p.method_6032(), 1e-4);
        // 0.4 * (1 - 0.2) = 0.32.
        assertEquals(0.4 * (1 - 4 * 0.05), flat(p.method_18798()), 1e-6);
    }

    @Test
    void foodsGiveTheirEffectsWhenEaten() {
        class_3222 p = holding(ModItems.GLOW_JELLY, 0);
        // Food level 10 is below full, so the jelly can be eaten; 32 ticks consume it and give
        // both effects.
        p.getHungerManager().setFoodLevel(10);
        p.useItem(MAIN);
        server.tick(32);
        assertTrue(p.method_6059(class_1294.field_5925) && p.method_6059(class_1294.field_5912));
        assertTrue(p.method_6047().method_7960());
        p.method_31548().main[0] = new class_1799(ModItems.CHORUS_NECTAR);
        // At food level 20 the nectar is still eaten, and within 16 ticks.
        p.getHungerManager().setFoodLevel(20);
        p.useItem(MAIN);
        server.tick(16);
        assertTrue(p.method_6059(class_1294.field_5906));
    }
}
