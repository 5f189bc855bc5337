/*
 * Exercises the mod's combat features in a small End world: perfect parries, combo announcements,
 * third-hit sweeps, falling slams, weapon procs, kill feedback and enchantments. Before each test
 * a fresh server, the End and a floor are built through TestHost. Each test then places a player
 * at the origin holding one item, spawns knights around it, and drives attacks and server ticks.
 * Bonus damage is checked as a ratio against a plain hit on a fresh knight after a wait, so no
 * assertion depends on a weapon's absolute damage.
 */
package com.garsazo.event;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garsazo.TestHost;
import com.garsazo.entity.VoidKnightEntity;
import com.garsazo.registry.ModEnchantments;
import com.garsazo.registry.ModEntities;
import com.garsazo.registry.ModItems;

import net.minecraft.MutableText;
import net.minecraft.class_1268;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1935;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** F3 combat spectacle and F4 enchantments, through the host's attacks and the damage flow. */
class CombatEventsTest {
    /**
     * Rebuilt by world() before every test, so no state carries over between tests.
     */
    private MinecraftServer server;
    private class_3218 end;

    @BeforeEach
    void world() {
        server = TestHost.server();
        end = TestHost.end(server);
        // Floor at height 63, so the player and knights spawned at y 64 stand on it.
        TestHost.floor(end, 63, 8);
    }

    private class_3222 player(class_1935 held) {
        // The held stack goes into main[0], which is why later steps can swap weapons by replacing
        // that slot.
        return TestHost.player(server, end, 0.5, 64, 0.5, new class_1799(held));
    }

    private VoidKnightEntity knight(double x, double z) {
        return TestHost.spawn(ModEntities.VOID_KNIGHT, end, x, 64, z);
    }

    /** Health the target loses to one attack by the player. */
    private static float hit(class_3222 p, class_1309 target) {
        // The difference is zero when the attack lands inside the target's invulnerability frames,
        // which voidBaneAddsTwoAndAHalfPerLevelAgainstNatives relies on.
        float before = target.method_6032();
        p.attack(target);
        return before - target.method_6032();
    }

    private static class_1799 enchanted(class_1935 item, class_1887 enchantment, int level) {
        class_1799 stack = new class_1799(item);
        class_1890.enchant(stack, enchantment, level);
        return stack;
    }

    @Test
    void perfectParryCancelsTheHitStrikesBackAndEmpowersTheNextStrike() {
        class_3222 p = player(ModItems.RUST_BRONZE_GREATSHIELD);
        // Raising the greatshield opens the parry window; six ticks later the blow still falls
        // inside it.
        p.useItem(class_1268.field_5808);
        server.tick(6);
        VoidKnightEntity attacker = knight(0.5, -1.5); // behind: the greatshield's own block is frontal only
        float health = p.method_6032();

        attacker.method_6121(p);

        // Unchanged health shows the parry cancelled the whole hit, not just part of it.
        assertEquals(health, p.method_6032());
        assertEquals("combat.garsazo.perfect_parry", p.lastMessageKey());
        // The counterstrike both wounds the attacker and throws it upward.
        assertTrue(attacker.method_6032() < attacker.method_6063());
        assertTrue(attacker.method_18798().field_1351 > 0);

        // With a sword in hand, the next strike should carry the parry's empowerment; the 20-tick
        // wait lets the attack recharge.
        p.method_31548().main[0] = new class_1799(ModItems.RUST_BRONZE_SWORD);
        server.tick(20);
        // Each hit goes to a fresh knight eight blocks away so the two blows don't share
        // invulnerability frames.
        float empowered = hit(p, knight(8.5, 0.5));
        server.tick(20);
        float plain = hit(p, knight(-7.5, 0.5));
        // The empowered strike deals exactly 1.5 times the plain one, and only once: the second
        // hit is the plain reference.
        assertEquals(plain * 1.5f, empowered, 1e-4);
    }

    @Test
    void parryWindowClosesAfterNineTicks() {
        class_3222 p = player(ModItems.RUST_BRONZE_GREATSHIELD);
        p.useItem(class_1268.field_5808);
        // Twelve ticks is past the nine-tick window, so the knight's blow must land normally.
        server.tick(12);
        float health = p.method_6032();
        knight(0.5, -1.5).method_6121(p);
        assertTrue(p.method_6032() < health);
        // Every message is searched, not just the last, so a parry announcement followed by
        // something else would still fail.
        assertFalse(p.messages.stream().anyMatch(m -> "combat.garsazo.perfect_parry".equals(((MutableText) m).getKey())));
    }

    @Test
    void fifthHitOfAComboIsAnnouncedAndAGapRestartsIt() {
        class_3222 p = player(ModItems.RUST_BRONZE_SWORD);
        p.method_31549().field_7480 = true; // the knight fights back meanwhile
        VoidKnightEntity target = knight(0.5, 6.5);
        // Four hits exactly 60 ticks apart; a gap of 60 still counts as the same combo.
        for (int i = 0; i < 4; i++) {
            p.attack(target);
            server.tick(60);
        }
        server.tick(1); // a gap over 60 ticks: the fifth hit starts a new combo
        p.attack(target);
        // Still silent after the fifth swing, because the 61-tick gap restarted the count at one.
        assertTrue(p.messages.isEmpty());
        // Four more hits 10 ticks apart make hits two to five of the new combo.
        for (int i = 0; i < 4; i++) {
            server.tick(10);
            p.attack(target);
        }
        MutableText msg = (MutableText) p.messages.get(p.messages.size() - 1);
        assertEquals("combat.garsazo.combo.1", msg.getKey());
        // The announcement carries a single argument, the hit count 5.
        assertArrayEquals(new Object[] {5}, msg.getArgs());
    }

    @Test
    void thirdHitSweepsWhatStandsInFront() {
        class_3222 p = player(ModItems.RUST_BRONZE_SWORD);
        VoidKnightEntity target = knight(0.5, 2.5);
        // One knight stands just beside the target in front of the player; another stands behind
        // the player, out of the sweep's arc.
        VoidKnightEntity beside = knight(1.5, 3.0);
        VoidKnightEntity behind = knight(0.5, -2.0);
        p.attack(target);
        p.attack(target);
        // Two hits leave the bystander untouched: only the third hit sweeps.
        assertEquals(beside.method_6063(), beside.method_6032());
        p.attack(target);
        // The third hit costs the bystander exactly 4 health, while the knight behind the player
        // stays untouched.
        assertEquals(beside.method_6063() - 4f, beside.method_6032(), 1e-4);
        assertEquals(behind.method_6063(), behind.method_6032());
    }

    @Test
    void fallingDragonboneHitSparksSlamsAndLiftsBystanders() {
        class_3222 p = player(ModItems.DRAGONBONE_CLUB);
        p.method_31549().field_7480 = true;
        VoidKnightEntity target = knight(0.5, 3.0);
        VoidKnightEntity bystander = knight(1.5, 4.0);
        // Lifted eight blocks and marked airborne so the player falls onto the club swing.
        p.method_5814(0.5, 72, 0.5);
        p.setOnGround(false);
        server.tick(7); // about 1.7 blocks of fall
        float slam = hit(p, target);

        assertTrue(end.shownParticles.contains(class_2398.field_11205));
        // The slam throws the nearby bystander upward faster than 0.3.
        assertTrue(bystander.method_18798().field_1351 > 0.3);
        server.tick(40); // landed, the club recharged, the fall spent
        float plain = hit(p, knight(-7.5, 0.5));
        // The falling hit deals 1.35 times a plain hit.
        assertEquals(plain * 1.35f, slam, 1e-4);
    }

    @Test
    void weaponProcsShareOneCooldown() {
        class_3222 p = player(ModItems.ECLIPSE_EDGE);
        p.method_31549().field_7480 = true;
        VoidKnightEntity slowed = knight(0.5, 3.0);
        p.attack(slowed);
        // Eclipse Edge applies its effect at amplifier 1 on the first hit.
        assertEquals(1, slowed.getStatusEffect(class_1294.field_5909).getAmplifier());

        p.method_31548().main[0] = new class_1799(ModItems.CINDERITE_SWORD);
        VoidKnightEntity early = knight(6.5, 0.5);
        // Swapped straight after the Eclipse Edge proc, the Cinderite Sword cannot ignite: the
        // cooldown belongs to the player, not the weapon.
        p.attack(early);
        assertFalse(early.isOnFire());
        // After 25 ticks the shared cooldown is over and the fire proc lands.
        server.tick(25);
        VoidKnightEntity late = knight(-6.5, 0.5);
        p.attack(late);
        assertTrue(late.isOnFire());

        p.method_31548().main[0] = new class_1799(ModItems.KNIGHT_BLADE);
        server.tick(25);
        VoidKnightEntity target = knight(0.5, -3.0);
        // The second knight stands one and a half blocks behind the target, on the far side from
        // the player.
        VoidKnightEntity near = knight(0.5, -4.5);
        p.attack(target);
        class_243 push = near.method_18798(); // away from the player, and up
        // The proc pushes it 0.55 blocks per tick horizontally, whatever the direction, and 0.15
        // upward.
        assertEquals(0.55, Math.hypot(push.field_1352, push.field_1350), 1e-6);
        assertEquals(0.15, push.field_1351, 1e-9);
    }

    @Test
    void aKillByAPlayerIsConfirmed() {
        class_3222 p = player(ModItems.ECLIPSE_EDGE);
        VoidKnightEntity target = knight(0.5, 2.5);
        // One health left, so the single hit is a kill.
        target.method_6033(1f);
        p.attack(target);
        assertTrue(end.shownParticles.contains(class_2398.field_11208));
        assertTrue(end.playedSounds.contains(class_3417.field_14627));
    }

    @Test
    void voidBaneAddsTwoAndAHalfPerLevelAgainstNatives() {
        class_3222 p = TestHost.player(server, end, 0.5, 64, 0.5, enchanted(ModItems.RUST_BRONZE_SWORD, ModEnchantments.VOID_BANE, 2));
        VoidKnightEntity target = knight(0.5, 3.0);
        float bane = hit(p, target);
        assertEquals(0f, hit(p, target)); // the same blow again inside its invulnerability frames
        p.method_31548().main[0] = new class_1799(ModItems.RUST_BRONZE_SWORD);
        server.tick(20);
        float plain = hit(p, knight(3.5, 0.5));
        // Void Bane level 2 adds 2.5 × 2 = 5 to this base, so the enchanted hit should be (base +
        // 5) / base times the plain one.
        float base = 1 + ModItems.RUST_BRONZE_SWORD.getAttackDamage();
        assertEquals(plain * (base + 5f) / base, bane, 1e-4);
    }

    @Test
    void protectiveEnchantmentsSoakTheirDamageTypes() {
        class_3222 warded = player(ModItems.RUST_BRONZE_SWORD);
        class_3222 bare = player(ModItems.RUST_BRONZE_SWORD);
        // Both players wear the same armour pieces; only the warded one's pieces carry
        // enchantments, so each ratio isolates one enchantment.
        warded.method_5673(class_1304.field_6174, enchanted(ModItems.RUST_BRONZE_CHESTPLATE, ModEnchantments.BULWARK_OF_THE_DEEP_VOID, 1));
        bare.method_5673(class_1304.field_6174, new class_1799(ModItems.RUST_BRONZE_CHESTPLATE));
        warded.method_5673(class_1304.field_6169, enchanted(ModItems.RUST_BRONZE_HELMET, ModEnchantments.STARLIGHT_WARD, 3));
        bare.method_5673(class_1304.field_6169, new class_1799(ModItems.RUST_BRONZE_HELMET));
        warded.method_5673(class_1304.field_6166, enchanted(ModItems.RUST_BRONZE_BOOTS, ModEnchantments.VOID_FEATHER, 2));
        bare.method_5673(class_1304.field_6166, new class_1799(ModItems.RUST_BRONZE_BOOTS));

        float[] ratio = new float[3];
        // Bulwark: 6 off a 10 arrow hit; Starlight Ward: 2 per level off a native's 7; Void Feather: 3 per level off the fall
        ratio[0] = damage(warded, () -> warded.method_5643(end.method_48963().arrow(null, null), 10f))
                / damage(bare, () -> bare.method_5643(end.method_48963().arrow(null, null), 10f));
        VoidKnightEntity k = knight(0.5, 3.0);
        // One knight strikes both players in turn, so the native's hit is identical for each.
        ratio[1] = damage(warded, () -> k.method_6121(warded)) / damage(bare, () -> k.method_6121(bare));
        // Removed so the knight cannot strike either player during the fall.
        k.method_31472();
        for (class_3222 p : new class_3222[] {warded, bare}) {
            // Health is restored before the fall, so health lost after landing is all fall damage.
            p.method_6033(p.method_6063());
            // Different x positions keep the two falling players from touching; both drop from
            // 75.5 onto the floor at 64.
            p.method_5814(p == warded ? 0.5 : 3.5, 75.5, 0.5);
            p.setOnGround(false);
        }
        server.tick(40);
        ratio[2] = (warded.method_6063() - warded.method_6032()) / (bare.method_6063() - bare.method_6032());
        // The bare player takes 9 from the fall, so two levels of Void Feather leave 9 − 6 = 3.
        assertArrayEquals(new float[] {4f / 10f, 1f / 7f, (9f - 6f) / 9f}, ratio, 1e-4f);
    }

    private static float damage(class_3222 p, Runnable blow) {
        // field_6008 is zeroed before the blow, as killWave does, so the second blow on the same
        // player still registers.
        p.field_6008 = 0;
        float before = p.method_6032();
        blow.run();
        return before - p.method_6032();
    }
}
