/*
 * Server-side combat feedback, driven by outside callers that pass shim event objects: damage
 * about to land goes to onIncoming, each player attack to onAttack, each death to onKill, and each
 * entity tick to onBossTick. State is held in static maps keyed by entity UUID. COMBO tracks hit
 * streaks, PROC_COOLDOWN gates weapon procs and NEXT_BOSS_SPECIAL gates boss specials. fallSlam
 * carries a fall distance recorded in onAttack over to the same player's next damaging hit in
 * onIncoming, which removes it. A perfect parry writes an "evParryUntil" tick into the player's
 * EVData bag, and the next hit that player lands reads it and clears it.
 */
package com.garsazo.event;

import com.garsazo.entity.ChasmColossusBossEntity;
import com.garsazo.entity.EndermiteHivemotherEntity;
import com.garsazo.entity.VoidLeviathanBossEntity;
import com.garsazo.entity.VoidSovereignBossEntity;
import com.garsazo.event.shim.AttackEntityEvent;
import com.garsazo.event.shim.EntityTickEvent;
import com.garsazo.event.shim.LivingDeathEvent;
import com.garsazo.event.shim.LivingIncomingDamageEvent;
import com.garsazo.registry.ModSounds;
import com.garsazo.util.EVData;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1559;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2390;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3730;
import net.minecraft.class_7923;

import org.joml.Vector3f;

/**
 * Player-facing spectacle so every fight has scene and feedback: a <b>perfect
 * shield parry</b> (blocking a hit within the first 9 ticks of raising a greatshield
 * cancels it, strikes and knocks back the attacker and briefly empowers your next strike),
 * <b>attack combos</b> with escalating announcements and VFX (5/10/20/35 hits),
 * a 1.5x <b>empowered follow-through</b>, a <b>spark on falling hits</b>,
 * <b>weapon-identity procs</b> (Eclipse Edge slows, Knight Blade staggers, Cinderite
 * ignites — on a shared per-player cooldown), the <b>Dragonbone fall-slam shockwave</b>,
 * <b>boss special telegraphs</b> (each with warning text), and a <b>kill-confirm flare</b>.
 */
public final class CombatSpectacleEvents {
    /**
     * Holds only static handlers and state, so it is never instantiated.
     */
    private CombatSpectacleEvents() {}

    /**
     * Shared particle option built from a colour vector and size 1.1. It is used by the parry, the
     * empowered follow-through, combo tiers 3 and 4, and the kill flare.
     */
    private static final class_2390 GOLD = new class_2390(new Vector3f(1.0F, 0.85F, 0.35F), 1.1F);
    private static final class_2390 VIOLET = new class_2390(new Vector3f(0.62F, 0.36F, 0.95F), 1.1F);
    private static final class_2390 EMBER = new class_2390(new Vector3f(0.98F, 0.48F, 0.15F), 1.1F);
    /**
     * Each value is a long[2]: index 0 is the running hit count and index 1 is the world time of
     * the last hit. A gap of more than 60 ticks resets the count in onAttack.
     */
    private static final Map<UUID, long[]> COMBO = new HashMap<>();        // count, lastHit
    /**
     * Boss UUID to the earliest world time at which its next special may fire. A missing entry
     * lets the special fire on the first tick that has a target.
     */
    private static final Map<UUID, Long> NEXT_BOSS_SPECIAL = new HashMap<>();
    /**
     * Player UUID to the world time from which procs may fire again. getOrDefault with 0 lets a
     * player's first hit proc.
     */
    private static final Map<UUID, Long> PROC_COOLDOWN = new HashMap<>();

    // =========================================================================
    // Incoming damage: perfect parry + impact sparks
    // =========================================================================

    public static void onIncoming(LivingIncomingDamageEvent event) {
        class_1309 victim = event.getEntity();
        if (victim.method_37908().field_9236) return;

        if (victim instanceof class_3222 p && p.method_6039()) {
            class_1799 use = p.method_6030();
            // Items are matched by the path part of their registry id, so any item whose path
            // contains "greatshield" qualifies, whatever its namespace.
            String id = class_7923.field_41178.method_10221(use.method_7909()).method_12832();
            if (id.contains("greatshield")) {
                // ticksIn is the difference of the two use counters. A value of 9 or less counts
                // as the parry window. The source's entity must also be a class_1309, so other
                // hits fall through to normal handling.
                int ticksIn = use.method_7935() - p.method_6014();
                if (ticksIn <= 9 && event.getSource().method_5529() instanceof class_1309 attacker) {
                    // Cancelling drops the whole hit. The return below also skips the outgoing-hit
                    // section, so nothing more happens to this damage.
                    event.setCanceled(true);
                    class_3218 sw = p.method_51469();
                    class_243 at = p.method_33571();
                    sw.method_14199(GOLD, at.field_1352, at.field_1351, at.field_1350, 30, 0.4, 0.4, 0.4, 0.06);
                    sw.method_14199(class_2398.field_17909, at.field_1352, at.field_1351, at.field_1350, 1, 0, 0, 0, 0);
                    // Reflects a flat 3 damage through a source built from the parrying player.
                    attacker.method_5643(p.method_48923().method_48818(p), 3.0f);
                    // Adds the player's method_5720 vector scaled by -0.9, plus 0.25 upward, to
                    // the attacker's velocity. A vector of (0,0,1) adds (0, 0.25, -0.9).
                    attacker.method_18799(attacker.method_18798().method_1019(p.method_5720().method_1021(-0.9))
                            .method_1031(0, 0.25, 0));
                    // Set after every manual velocity change in this class; keep it paired with
                    // each method_18799 call.
                    attacker.field_6037 = true;
                    // A parry at tick 1000 stores 1060. Because the check below is a strict
                    // greater-than, a hit at tick 1059 is empowered but one at tick 1060 is not.
                    EVData.of(p).method_10544("evParryUntil", sw.method_8510() + 60); // next-strike empower window
                    p.method_7353(class_2561.method_43471("combat.garsazo.perfect_parry"), true);
                    p.method_17356(class_3417.field_15150, class_3419.field_15248, 1.0f, 0.6f);
                    p.method_17356(class_3417.field_17265, class_3419.field_15248, 0.8f, 1.8f);
                    return;
                }
            }
        }

        // The rest applies only when the source entity is a server player hitting someone other
        // than itself in a class_3218 world.
        if (event.getSource().method_5529() instanceof class_3222 p && victim != p
                && victim.method_37908() instanceof class_3218 sw) {
            long now = sw.method_8510();

            // follow-through empower
            if (EVData.of(p).method_10537("evParryUntil") > now) {
                // The key is removed before scaling, so only one hit uses the window. For example,
                // 8 damage becomes 12.
                EVData.of(p).method_10551("evParryUntil");
                event.setAmount(event.getAmount() * 1.5f);
                class_243 c = victim.method_19538().method_1031(0, victim.method_17682() * 0.6, 0);
                sw.method_14199(GOLD, c.field_1352, c.field_1351, c.field_1350, 16, 0.4, 0.4, 0.4, 0.05);
                p.method_17356(class_3417.field_15016, class_3419.field_15248, 0.8f, 1.5f);
            }

            // critical spark on falling hits
            if (p.field_6017 > 0.05f && !p.method_24828()
                    && p.method_7261(0.5f) > 0.95f) {
                class_243 c = victim.method_19538().method_1031(0, victim.method_17682() * 0.5, 0);
                sw.method_14199(class_2398.field_11205, c.field_1352, c.field_1351, c.field_1350, 18, 0.35, 0.35,
                        0.35, 0.15);
                sw.method_14199(VIOLET, c.field_1352, c.field_1351, c.field_1350, 8, 0.3, 0.3, 0.3, 0.05);
            }

            // weapon-identity procs
            class_1799 weapon = p.method_6047();
            // Weapon identity is the path of the main-hand item's registry id, and the checks
            // below test substrings of it.
            String wid = class_7923.field_41178.method_10221(weapon.method_7909()).method_12832();

            // Dragonbone fall-slam shockwave
            var slam = fallSlam.remove(p.method_5667());
            // onAttack only stores values above 1.0, so the threshold here repeats that rule.
            if (wid.contains("dragonbone") && slam != null && slam[0] > 1.0f) {
                class_243 c = victim.method_19538();
                for (int i = 0; i < 24; i++) {
                    // Places 24 particles 15 degrees apart on a 2.4-block circle around the
                    // victim's feet.
                    double a = i * Math.PI * 2.0 / 24.0;
                    sw.method_14199(VIOLET, c.field_1352 + Math.cos(a) * 2.4, c.field_1351 + 0.25,
                            c.field_1350 + Math.sin(a) * 2.4, 1, 0, 0.2, 0, 0.05);
                }
                // This stacks with the follow-through multiplier applied earlier. For example, 10
                // damage becomes 15 and then 20.25.
                event.setAmount(event.getAmount() * 1.35f);
                // Living entities in the victim's box inflated by 2.6 get a 0.42 upward boost,
                // except the attacking player.
                for (class_1297 e : sw.method_8335(victim, victim.method_5829().method_1014(2.6))) {
                    if (e instanceof class_1309 near && e != p) {
                        near.method_18799(near.method_18798().method_1031(0, 0.42, 0));
                        near.field_6037 = true;
                    }
                }
                sw.method_43128(null, c.field_1352, c.field_1351, c.field_1350, class_3417.field_38830,
                        class_3419.field_15248, 0.8f, 0.8f);
            }

            // procs share one 25-tick cooldown per player
            long procAt = PROC_COOLDOWN.getOrDefault(p.method_5667(), 0L);
            if (now >= procAt) {
                class_243 c = victim.method_19538().method_1031(0, victim.method_17682() * 0.5, 0);
                // The branches are tested in order, so a path that contains several of these
                // substrings gets only the first one that matches.
                if (wid.contains("eclipse_edge")) {
                    PROC_COOLDOWN.put(p.method_5667(), now + 25);
                    // Applies a 45-tick effect at amplifier 1 to the victim.
                    victim.method_6092(new class_1293(class_1294.field_5909, 45, 1));
                    sw.method_14199(class_2398.field_11214, c.field_1352, c.field_1351, c.field_1350, 22, 0.4, 0.5,
                            0.4, 0.07);
                    sw.method_43128(null, c.field_1352, c.field_1351, c.field_1350, class_3417.field_14879,
                            class_3419.field_15248, 0.35f, 1.5f);
                } else if (wid.contains("knight_blade")) {
                    PROC_COOLDOWN.put(p.method_5667(), now + 25);
                    // Each living entity near the victim except the player is pushed 0.55 along
                    // the direction from the player to it, plus 0.15 upward.
                    for (class_1297 e : sw.method_8335(victim, victim.method_5829().method_1014(2.0))) {
                        if (e instanceof class_1309 near && e != p) {
                            class_243 away = near.method_19538().method_1020(p.method_19538()).method_1029()
                                    .method_1021(0.55);
                            near.method_18799(near.method_18798().method_1019(away).method_1031(0, 0.15, 0));
                            near.field_6037 = true;
                        }
                    }
                    sw.method_14199(class_2398.field_11227, c.field_1352, c.field_1351, c.field_1350, 3, 0.4, 0.3,
                            0.4, 0);
                    sw.method_43128(null, c.field_1352, c.field_1351, c.field_1350, class_3417.field_14706,
                            class_3419.field_15248, 0.7f, 0.9f);
                } else if (wid.contains("cinderite")) {
                    PROC_COOLDOWN.put(p.method_5667(), now + 25);
                    // Ignites the victim, passing 2 to method_5639 as is.
                    victim.method_5639(2);
                    sw.method_14199(EMBER, c.field_1352, c.field_1351, c.field_1350, 14, 0.4, 0.5, 0.4, 0.06);
                    sw.method_14199(class_2398.field_11240, c.field_1352, c.field_1351, c.field_1350, 10, 0.3, 0.4,
                            0.3, 0.02);
                }
            }
        }
    }

    // =========================================================================
    // Attacks: combo escalation + slam-charge tagging
    // =========================================================================

    /** Fall distance of the last attack made while falling, per player, for the Dragonbone slam shockwave. */
    private static final Map<UUID, float[]> fallSlam = new HashMap<>();

    public static void onAttack(AttackEntityEvent event) {
        class_1657 p = event.getEntity();
        if (p.method_37908().field_9236) return;
        // Stores only falls above 1.0, replacing any earlier value. The entry stays until
        // onIncoming removes it on this player's next damaging hit.
        if (p.field_6017 > 1.0f) fallSlam.put(p.method_5667(), new float[]{p.field_6017});

        long now = p.method_37908().method_8510();
        long[] c = COMBO.computeIfAbsent(p.method_5667(), k -> new long[2]);
        // For hits at ticks 100, 150 and 215, the 65-tick gap before the third one resets the
        // count, so that hit counts as 1.
        if (now - c[1] > 60) c[0] = 0;
        c[0]++;
        c[1] = now;
        long n = c[0];
        // Only these exact counts announce, so hits 36 and beyond stay silent until a reset.
        if (n == 5 || n == 10 || n == 20 || n == 35) {
            class_3218 sw = (class_3218) p.method_37908();
            // Maps 5 to tier 1, 10 to tier 2, 20 to tier 3 and 35 to tier 4.
            int tier = n >= 35 ? 4 : n >= 20 ? 3 : n >= 10 ? 2 : 1;
            // Uses the translation key "combat.garsazo.combo." plus the tier, with the hit count
            // as its argument.
            p.method_7353(class_2561.method_43469("combat.garsazo.combo." + tier, (int) n), true);
            class_243 ahead = p.method_33571()
                    .method_1019(p.method_5720().method_1021(1.2));
            // Tiers 1 and 2 use violet and tiers 3 and 4 use gold. The count is tier times 7,
            // giving 7, 14, 21 or 28 particles.
            sw.method_14199(tier >= 3 ? GOLD : VIOLET,
                    ahead.field_1352, ahead.field_1351, ahead.field_1350, tier * 7, 0.3, 0.3, 0.3, 0.04);
            // Pitch rises 0.18 per tier, so tier 4 plays at 1.72. The 1.0 cap is never reached for
            // tiers 1 to 4.
            p.method_17356(class_3417.field_14627, class_3419.field_15248, 0.6f,
                    1.0f + Math.min(1.0f, tier * 0.18f));
        }
    }

    // =========================================================================
    // Kill confirms
    // =========================================================================

    public static void onKill(LivingDeathEvent event) {
        // Only deaths whose source entity is a player produce a flare.
        if (!(event.getSource().method_5529() instanceof class_1657 p)) return;
        if (!(event.getEntity().method_37908() instanceof class_3218 sw)) return;
        class_243 c = event.getEntity().method_19538().method_1031(0, event.getEntity().method_17682() * 0.5, 0);
        // class_1588 victims get 10 smoke particles and others get 5. The gold burst uses n / 2
        // with integer division, so 5 or 2.
        int n = event.getEntity() instanceof class_1588 ? 10 : 5;
        sw.method_14199(class_2398.field_11208, c.field_1352, c.field_1351, c.field_1350, n, 0.3, 0.3, 0.3, 0.08);
        sw.method_14199(GOLD, c.field_1352, c.field_1351, c.field_1350, n / 2, 0.3, 0.35, 0.3, 0.03);
        // Random pitch between 1.4 and 1.9.
        p.method_17356(class_3417.field_14627, class_3419.field_15248, 0.35f,
                1.4f + sw.field_9229.method_43057() * 0.5f);
    }

    // =========================================================================
    // Boss special telegraphs
    // =========================================================================

    public static void onBossTick(EntityTickEvent.Post event) {
        class_1297 e = event.getEntity();
        if (e.method_37908().field_9236) return;
        // Any class_1588 with a target gets past here. Types not matched below do nothing and
        // store no cooldown.
        if (!(e instanceof class_1588 boss)) return;
        class_1309 focus = boss.method_5968();
        if (focus == null) return;

        long now = e.method_37908().method_8510();
        Long at = NEXT_BOSS_SPECIAL.get(e.method_5667());
        // Cooldowns are stored when a special fires. A Sovereign nova at tick 1000 blocks the next
        // one until tick 1260.
        if (at != null && now < at) return;

        class_3218 sw = (class_3218) e.method_37908();
        class_243 c = e.method_19538().method_1031(0, e.method_17682() * 0.5, 0);

        if (e instanceof VoidSovereignBossEntity) {
            // Void Nova: ring blast that throws back and hurts nearby players
            NEXT_BOSS_SPECIAL.put(e.method_5667(), now + 260);
            warn(sw, c, "boss.garsazo.special.nova", 0xC084FC);
            sw.method_43128(null, c.field_1352, c.field_1351, c.field_1350, ModSounds.SOVEREIGN_TELEPORT,
                    class_3419.field_15251, 1.1f, 0.8f);
            // Every player inside a box built around c from 14, 10 and 14 is thrown 0.9 away plus
            // 0.55 upward and takes 6 damage.
            for (class_1657 pl : sw.method_18467(class_1657.class,
                    class_238.method_30048(c, 14, 10, 14))) {
                class_243 away = pl.method_19538().method_1020(c).method_1029();
                pl.method_18799(pl.method_18798().method_1019(away.method_1021(0.9)).method_1031(0, 0.55, 0));
                pl.field_6037 = true;
                pl.method_5643(boss.method_48923().method_48831(), 6.0f);
            }
            for (int i = 0; i < 48; i++) {
                double a = i * Math.PI * 2.0 / 48.0;
                // There are 48 points on a 5.5-block ring. i % 6 steps the height by 0.2, from 0.4
                // to 1.4 above centre.
                sw.method_14199(VIOLET, c.field_1352 + Math.cos(a) * 5.5, c.field_1351 + 0.4 + i % 6 * 0.2,
                        c.field_1350 + Math.sin(a) * 5.5, 1, 0, 0.28, 0, 0.04);
            }
            sw.method_14199(class_2398.field_11214, c.field_1352, c.field_1351 + 1.0, c.field_1350, 200, 1.6, 2.2,
                    1.6, 0.08);
        } else if (e instanceof ChasmColossusBossEntity) {
            // Chasm Slam: shockwave that launches and slows nearby players
            NEXT_BOSS_SPECIAL.put(e.method_5667(), now + 300);
            warn(sw, c, "boss.garsazo.special.slam", 0xFFD76A);
            sw.method_43128(null, c.field_1352, c.field_1351, c.field_1350, ModSounds.COLOSSUS_SLAM,
                    class_3419.field_15251, 1.2f, 0.75f);
            // Players in the 18, 12 and 18 box are launched 0.85 upward, get a 50-tick effect at
            // amplifier 1 and take 5 damage.
            for (class_1657 pl : sw.method_18467(class_1657.class,
                    class_238.method_30048(c, 18, 12, 18))) {
                pl.method_18799(pl.method_18798().method_1031(0, 0.85, 0));
                pl.field_6037 = true;
                pl.method_6092(new class_1293(class_1294.field_5909, 50, 1));
                pl.method_5643(boss.method_48923().method_48812(boss), 5.0f);
            }
            // three concentric particle rings
            for (int ring = 0; ring < 3; ring++) {
                for (int i = 0; i < 40; i++) {
                    double a = i * Math.PI * 2.0 / 40.0;
                    // The three rings have radii 2.5, 4.7 and 6.9, with 40 points each, giving 120
                    // particles.
                    sw.method_14199(class_2398.field_11236, c.field_1352 + Math.cos(a) * (2.5 + ring * 2.2),
                            c.field_1351 + 0.3, c.field_1350 + Math.sin(a) * (2.5 + ring * 2.2), 1, 0, 0.1, 0, 0.02);
                }
            }
        } else if (e instanceof VoidLeviathanBossEntity) {
            // Maw Vortex: pull players toward the boss
            NEXT_BOSS_SPECIAL.put(e.method_5667(), now + 340);
            warn(sw, c, "boss.garsazo.special.maw", 0x5ADEC0);
            for (class_1657 pl : sw.method_18467(class_1657.class,
                    class_238.method_30048(c, 24, 24, 24))) {
                class_243 pull = c.method_1020(pl.method_19538());
                // Players within 3 blocks are skipped, so only those farther out are pulled 0.75
                // toward the centre.
                if (pull.method_1033() < 3) continue;
                pl.method_18799(pl.method_18798().method_1019(pull.method_1029().method_1021(0.75)));
                pl.field_6037 = true;
            }
            // inward, rising spiral
            for (int i = 0; i < 60; i++) {
                double a = i * 0.35;
                // The angle steps 0.35 radians while the radius shrinks from 7.0 to 1.1 at i = 59
                // and the height climbs from 0.4 to 3.94.
                double r = 7.0 - i * 0.1;
                sw.method_14199(class_2398.field_11216, c.field_1352 + Math.cos(a) * r,
                        c.field_1351 + 0.4 + i * 0.06, c.field_1350 + Math.sin(a) * r, 1, 0, 0.02, 0, 0.02);
            }
            sw.method_43128(null, c.field_1352, c.field_1351, c.field_1350, ModSounds.GAZER_HUM,
                    class_3419.field_15251, 1.2f, 0.5f);
        } else if (e instanceof EndermiteHivemotherEntity) {
            // Brood Call: spore burst + two endermites aimed at the boss's target
            NEXT_BOSS_SPECIAL.put(e.method_5667(), now + 300);
            warn(sw, c, "boss.garsazo.special.brood", 0xF0A5C0);
            for (int i = 0; i < 2; i++) {
                class_1559 mite = class_1299.field_6128.method_5883(sw);
                // The factory can return null, in which case fewer than two endermites spawn.
                if (mite == null) continue;
                // nextInt(3) - 1 offsets x and z by -1, 0 or 1, and the yaw is random from 0 to
                // 360.
                mite.method_5808(c.field_1352 + (sw.field_9229.method_43048(3) - 1),
                        c.field_1351, c.field_1350 + (sw.field_9229.method_43048(3) - 1),
                        sw.field_9229.method_43057() * 360f, 0f);
                mite.method_5943(sw, sw.method_8404(class_2338.method_49638(c)),
                        class_3730.field_16471, null, null);
                // The spawned mite targets the boss's current target, not the nearest player.
                mite.method_5980(focus);
                // Added to the world only after position, initialisation and target are set.
                sw.method_8649(mite);
            }
            sw.method_14199(sporeColor(sw), c.field_1352, c.field_1351 + 0.5, c.field_1350, 40, 1.2, 0.6, 1.2,
                    0.04);
            sw.method_43128(null, c.field_1352, c.field_1351, c.field_1350, ModSounds.HIVEMOTHER_CHITTER,
                    class_3419.field_15251, 1.0f, 0.7f);
        }
    }

    /**
     * Builds a new option on each call with fixed colour and size; the world argument is not read.
     */
    private static class_2390 sporeColor(class_3218 sw) {
        return new class_2390(
                new Vector3f(0.95f, 0.45f, 0.75f), 1.2f);
    }

    /**
     * Sends the coloured, styled key to each player of this world whose method_5707 to c is below
     * 3600, which is 60 squared.
     */
    private static void warn(class_3218 sw, class_243 c, String key, int rgb) {
        class_2561 msg = class_2561.method_43471(key)
                .method_27696(class_2583.field_24360.method_36139(rgb).method_10982(true));
        for (class_3222 sp : sw.method_18456()) {
            if (sp.method_5707(c) < 3600) sp.method_7353(msg, true);
        }
    }
}
