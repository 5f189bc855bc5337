/*
 * Adds server-side cinematic effects: boss spawn reveals, advancement rings, combo sweeps, totem
 * bursts, death motes, End monuments, shooting stars, structure ambience, periodic Void Eclipse
 * events and mimic chests. Each public handler receives one event shim and decides alone whether
 * to act. onServerTick drives the timed parts through the static tickCounter. It also drains the
 * PENDING queue that onBossCinematic fills, so a boss reveal plays out only while server ticks
 * keep arriving. Per-player progress lives in EVData tags; eclipse timing and combo streaks live
 * in static fields shared by every handler.
 */
package com.garsazo.event;

import com.garsazo.config.EVConfig;
import com.garsazo.entity.ChasmColossusBossEntity;
import com.garsazo.entity.EndermiteHivemotherEntity;
import com.garsazo.entity.VoidLeviathanBossEntity;
import com.garsazo.entity.VoidSovereignBossEntity;
import com.garsazo.event.shim.AdvancementEvent;
import com.garsazo.event.shim.AttackEntityEvent;
import com.garsazo.event.shim.EntityJoinLevelEvent;
import com.garsazo.event.shim.LivingDeathEvent;
import com.garsazo.event.shim.LivingUseTotemEvent;
import com.garsazo.event.shim.PlayerEvent;
import com.garsazo.event.shim.PlayerInteractEvent;
import com.garsazo.event.shim.PlayerTickEvent;
import com.garsazo.event.shim.ServerTickEvent;
import com.garsazo.item.ModArmorMaterials;
import com.garsazo.network.ModNetworking;
import com.garsazo.registry.ModBlocks;
import com.garsazo.registry.ModEntities;
import com.garsazo.registry.ModItems;
import com.garsazo.registry.ModSounds;
import com.garsazo.util.EVData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1542;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1738;
import net.minecraft.class_1799;
import net.minecraft.class_185;
import net.minecraft.class_189;
import net.minecraft.class_1937;
import net.minecraft.class_2281;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2390;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_3195;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3449;
import net.minecraft.class_3730;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;

import org.joml.Vector3f;

/**
 * The mod's "game feel" layer — cinematic FX, moments, and soundscape.
 * Every hook is server-side and self-gated. Clients receive their FX as
 * vanilla particles.
 */
public final class VoidFxEvents {

    /**
     * Every member is static, so the class has no instances.
     */
    private VoidFxEvents() {
    }

    // --- Boss arena cinematics ----------------------------------------------

    /** Staged spawn reveals — the moment a boss lands is an event, not a pop. */
    public static void onBossCinematic(EntityJoinLevelEvent event) {
        // Runs once per boss entity. It schedules four effect bursts relative to the level's
        // current method_8510 value, then sends an action-bar title to nearby players and plays
        // two layered sounds immediately.
        class_1297 e = event.getEntity();
        if (event.getLevel().method_8608()) {
            return;
        }
        // Only these four entity classes pass. Because of this gate, the final else branch below
        // can only be reached by EndermiteHivemotherEntity.
        boolean boss = e instanceof VoidSovereignBossEntity
                || e instanceof ChasmColossusBossEntity
                || e instanceof VoidLeviathanBossEntity
                || e instanceof EndermiteHivemotherEntity;
        if (!boss) {
            return;
        }
        // The evIntroDone tag on the entity stops the reveal from replaying when the same entity
        // triggers this event again.
        if (EVData.of(e).method_10577("evIntroDone")) {
            return;
        }
        // The flag is set before any effect is queued, so a second call for this entity returns at
        // the check above.
        EVData.of(e).method_10556("evIntroDone", true);

        class_3218 level = (class_3218) event.getLevel();
        class_243 c = e.method_19538();
        // Due times below add to this base. ring_small fires at +2, ring_large at +22, the
        // boss-specific burst at +30 and the pillar at +42.
        long base = level.method_8510();

        // Scheduled FX via a tiny deferred task runner (particles across ticks)
        enqueueFx(base + 2, level, c, "ring_small");
        enqueueFx(base + 22, level, c, "ring_large");
        enqueueFx(base + 42, level, c, "pillar");

        // Both finals are assigned in every branch of the chain below, so the compiler proves they
        // are set before the title is built.
        final String titleKey;
        final int titleColor;
        if (e instanceof VoidSovereignBossEntity) {
            enqueueFx(base + 30, level, c, "lightning_cage");
            titleKey = "boss.garsazo.intro.sovereign";
            titleColor = 0xC084FC;
        } else if (e instanceof ChasmColossusBossEntity) {
            enqueueFx(base + 30, level, c, "dust_quake");
            titleKey = "boss.garsazo.intro.colossus";
            titleColor = 0xFFD76A;
        } else if (e instanceof VoidLeviathanBossEntity) {
            enqueueFx(base + 30, level, c, "vortex");
            titleKey = "boss.garsazo.intro.leviathan";
            titleColor = 0x5ADEC0;
        } else {
            // The hivemother case is the fallback branch, and it uses the same +30 slot as the
            // other three bosses.
            enqueueFx(base + 30, level, c, "spore_burst");
            titleKey = "boss.garsazo.intro.hivemother";
            titleColor = 0xF0A5C0;
        }
        class_2561 title = class_2561.method_43471(titleKey)
                .method_27696(class_2583.field_24360.method_36139(titleColor).method_10982(true));
        // The title goes only to players whose method_5707 of the spawn point is under 10000;
        // every other player in the level is skipped.
        for (class_3222 sp : level.method_18456()) {
            if (sp.method_5707(c) < 10000) {
                sp.method_7353(title, true); // action bar
            }
        }
        // Two sounds at the same point: the roar at volume 1.1 and pitch 0.8, then a quieter
        // vanilla layer at 0.5 and 0.7.
        level.method_43128(null, c.field_1352, c.field_1351, c.field_1350, ModSounds.SOVEREIGN_ROAR,
                class_3419.field_15251, 1.1f, 0.8f);
        level.method_43128(null, c.field_1352, c.field_1351, c.field_1350, class_3417.field_14981,
                class_3419.field_15251, 0.5f, 0.7f);
    }

    /**
     * One queued effect: the tick it becomes due, the level to draw in, the centre point and the
     * kind name that runPendingFx switches on.
     */
    private record PendingFx(long at, class_3218 level, class_243 c, String kind) {
    }

    /**
     * Filled by enqueueFx and emptied only by runPendingFx. An entry stays queued until the time
     * passed to runPendingFx reaches its at value.
     */
    private static final List<PendingFx> PENDING = new ArrayList<>();
    /**
     * Multiplies the method_36454 angle in onAttack. The value equals pi divided by 180 at float
     * precision.
     */
    private static final double DEG_TO_RAD = 0.01745329238474369;

    /**
     * Appends without sorting; runPendingFx scans the whole list on each call, so insertion order
     * does not matter.
     */
    private static void enqueueFx(long at, class_3218 level, class_243 c, String kind) {
        PENDING.add(new PendingFx(at, level, c, kind));
    }

    /**
     * Executes and removes every entry whose due tick has been reached, in a single removeIf pass.
     * An entry due at 102 stays while now is 101 and runs once now reaches 102.
     */
    private static void runPendingFx(long now) {
        PENDING.removeIf(fx -> {
            // Returning false keeps an entry that is not yet due for a later tick.
            if (now < fx.at()) {
                return false;
            }
            class_3218 level = fx.level();
            class_243 c = fx.c();
            switch (fx.kind()) {
                case "ring_small" -> {
                    // A 3-block-radius ring of 40 points spaced 2π/40 (9°) apart, 0.25 above the
                    // centre.
                    for (int i = 0; i < 40; i++) {
                        double a = i * Math.PI * 2 / 40;
                        level.method_14199(VOID_VIOLET, c.field_1352 + Math.cos(a) * 3, c.field_1351 + 0.25,
                                c.field_1350 + Math.sin(a) * 3, 1, 0, 0.22, 0, 0.05);
                    }
                }
                case "ring_large" -> {
                    // Lane 0 is gold at radius 5.5 and height +0.35; lane 1 is violet at radius
                    // 7.5 and height +0.45. That gives 112 ring points in total.
                    for (int lane = 0; lane < 2; lane++) {
                        for (int i = 0; i < 56; i++) {
                            double a = i * Math.PI * 2 / 56;
                            level.method_14199(lane == 0 ? STARLIGHT_GOLD : VOID_VIOLET,
                                    c.field_1352 + Math.cos(a) * (5.5 + lane * 2),
                                    c.field_1351 + 0.35 + lane * 0.1, c.field_1350 + Math.sin(a) * (5.5 + lane * 2),
                                    1, 0, 0.34, 0, 0.09);
                        }
                    }
                    // One extra particle 1.5 above the centre marks the ring's midpoint.
                    level.method_14199(class_2398.field_17909, c.field_1352, c.field_1351 + 1.5, c.field_1350,
                            1, 0, 0, 0, 0);
                }
                case "pillar" -> {
                    // 240 particles spread 1.2, 2.6 and 1.2 around y+1, plus 60 more spread 4.0
                    // high around y+3, form a tall column.
                    level.method_14199(class_2398.field_11214, c.field_1352, c.field_1351 + 1, c.field_1350, 240,
                            1.2, 2.6, 1.2, 0.06);
                    level.method_14199(class_2398.field_11207, c.field_1352, c.field_1351 + 3, c.field_1350, 60,
                            0.6, 4.0, 0.6, 0.04);
                }
                case "lightning_cage" -> {
                    // Eight bolts placed π/4 (45°) apart on a radius-7 circle around the boss,
                    // each flagged by method_29498(true) before it is added.
                    for (int i = 0; i < 8; i++) {
                        double a = i * Math.PI / 4;
                        class_1538 bolt = new class_1538(class_1299.field_6112, level);
                        bolt.method_5814(c.field_1352 + Math.cos(a) * 7, c.field_1351, c.field_1350 + Math.sin(a) * 7);
                        bolt.method_29498(true);
                        level.method_8649(bolt);
                    }
                }
                case "dust_quake" -> {
                    // Three concentric rings with radii 2, 4.4 and 6.8 (step 2.4), each made of 40
                    // points.
                    for (int lane = 0; lane < 3; lane++) {
                        for (int i = 0; i < 40; i++) {
                            double a = i * Math.PI * 2 / 40;
                            level.method_14199(class_2398.field_11236,
                                    c.field_1352 + Math.cos(a) * (2 + lane * 2.4), c.field_1351 + 0.3,
                                    c.field_1350 + Math.sin(a) * (2 + lane * 2.4), 1, 0, 0.12, 0, 0.03);
                        }
                    }
                    level.method_43128(null, c.field_1352, c.field_1351, c.field_1350, ModSounds.COLOSSUS_SLAM,
                            class_3419.field_15251, 1.2f, 0.6f);
                }
                case "vortex" -> {
                    // A rising spiral. The angle grows 0.32 rad per step, the radius shrinks from
                    // 8.0 to 1.1 at i=69, and the height climbs from +0.4 to about +6.6.
                    for (int i = 0; i < 70; i++) {
                        double a = i * 0.32;
                        double r = 8.0 - i * 0.1;
                        level.method_14199(class_2398.field_11216,
                                c.field_1352 + Math.cos(a) * r, c.field_1351 + 0.4 + i * 0.09,
                                c.field_1350 + Math.sin(a) * r, 1, 0, 0.02, 0, 0.02);
                    }
                }
                case "spore_burst" -> {
                    // 90 pink-tinted particles around y+0.6, followed by the hivemother chitter.
                    level.method_14199(new class_2390(
                            new Vector3f(0.95f, 0.45f, 0.75f), 1.3f),
                            c.field_1352, c.field_1351 + 0.6, c.field_1350, 90, 1.6, 0.8, 1.6, 0.05);
                    level.method_43128(null, c.field_1352, c.field_1351, c.field_1350, ModSounds.HIVEMOTHER_CHITTER,
                            class_3419.field_15251, 1.0f, 0.7f);
                }
                // An unknown kind draws nothing but still falls through to return true, so it is
                // dropped from the queue.
                default -> {
                }
            }
            // Every due entry is removed after it runs, so each queued effect plays exactly once.
            return true;
        });
    }

    // --- Advancement flourishes ----------------------------------------------

    /** Any garsazo advancement earned → starlight ring above the player's head. */
    public static void onAdvancement(AdvancementEvent.AdvancementEarnEvent event) {
        // Only advancements whose id namespace is garsazo get the flourish.
        if (!event.getAdvancement().method_688().method_12836().equals("garsazo")) {
            return;
        }
        // The cast assumes the event entity is a class_3222; any other entity type would throw
        // ClassCastException here.
        class_3222 player = (class_3222) event.getEntity();
        class_3218 level = player.method_51469();
        class_185 display = event.getAdvancement().method_686();
        // A null display counts as a normal advancement. Only the class_189.field_1250 frame gets
        // the larger challenge ring.
        boolean challenge = display != null
                && display.method_815() == class_189.field_1250;

        // The ring centre sits 2.6 blocks above the point returned by method_33571.
        class_243 top = player.method_33571().method_1031(0, 2.6, 0);
        // Normal advancements get 12 points at radius 1.6; challenges get 26 points at radius 2.6.
        int n = challenge ? 26 : 12;
        for (int i = 0; i < n; i++) {
            double a = i * (Math.PI * 2 / n);
            double r = challenge ? 2.6 : 1.6;
            // Adding 0.35·sin(i·2.1) to the height makes the ring wobble up and down instead of
            // lying flat.
            level.method_14199(STARLIGHT_GOLD, top.field_1352 + Math.cos(a) * r,
                    top.field_1351 + 0.35 * Math.sin(i * 2.1), top.field_1350 + Math.sin(a) * r,
                    1, 0, 0, 0, 0);
        }
        if (challenge) {
            level.method_14199(class_2398.field_11248, top.field_1352, top.field_1351, top.field_1350,
                    30, 0.9, 0.6, 0.9, 0.05);
        }
        // Challenges use the lower pitch 1.2; all others use 1.7.
        level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_14709, class_3419.field_15248, 0.5f,
                challenge ? 1.2f : 1.7f);
    }

    // --- Combat juice ---------------------------------------------------------

    private static final Map<UUID, long[]> COMBO = new HashMap<>(); // streak, lastTick

    /** 3-hit combo = cleave + sweep shockwave. */
    public static void onAttack(AttackEntityEvent event) {
        // A streak lives in COMBO as {count, last tick}, keyed by player UUID. The third hit in a
        // chain whose gaps are each at most 40 ticks triggers the sweep.
        class_1657 player = event.getEntity();
        if (player.method_37908().field_9236 || !(event.getTarget() instanceof class_1309)) {
            return;
        }
        long now = player.method_37908().method_8510();
        // A new player starts at {0, 0}. On that first hit, now minus 0 normally exceeds 40 ticks,
        // so the count resets before it increments.
        long[] data = COMBO.computeIfAbsent(player.method_5667(), u -> new long[2]);
        // Hits at ticks 100, 120 and 150 keep the streak alive. A hit at 141 after one at 100 has
        // a gap of 41, so the count restarts at 1.
        if (now - data[1] > 40) {
            data[0] = 0;
        }
        data[0]++;
        data[1] = now;
        // Hits one and two only record the streak; the third continues to the sweep.
        if (data[0] < 3) {
            return;
        }
        // Resetting to 0 means hits six, nine and so on trigger again, as long as the gaps stay
        // short.
        data[0] = 0;
        // Sweep: damage + knockback other living entities within 4 blocks in front.
        class_3218 level = (class_3218) player.method_37908();
        class_243 look = player.method_5720();
        // The box is the player's method_5829 grown by 4 on every side. The distance and angle
        // checks below narrow it further.
        class_238 box = player.method_5829().method_1014(4);
        for (class_1297 e : level.method_8335(player, box)) {
            // The struck target is skipped because the vanilla attack already handles it.
            // Non-class_1309 entities and the player are skipped too.
            if (e == event.getTarget() || !(e instanceof class_1309 living) || e == player) {
                continue;
            }
            class_243 to = e.method_19538().method_1020(player.method_19538());
            // An entity must be within 4 blocks and have a dot product of at least 0.3 with the
            // look vector, which is about a 72.5° half-cone in front.
            if (to.method_1033() > 4 || to.method_1029().method_1026(look) < 0.3) {
                continue;
            }
            // Each bystander takes a flat 4.0 from the method_48831 damage source, whatever the
            // player's weapon.
            living.method_5643(player.method_48923().method_48831(), 4.0f);
            // Knockback adds half the look vector's horizontal parts plus 0.15 upward to the
            // entity's existing velocity.
            living.method_18799(living.method_18798()
                    .method_1031(look.field_1352 * 0.5, 0.15, look.field_1350 * 0.5));
            living.field_6037 = true;
        }
        // Shockwave VFX
        class_243 c = player.method_33571().method_1019(look.method_1021(1.6));
        // Nine points with a from -0.68 to +0.68 rad trace a vertical arc of radius 1.4
        // horizontally and 1.1 vertically. The arc follows the player's facing and is centred 1.6
        // blocks along the look vector.
        for (int i = -4; i <= 4; i++) {
            double a = i * 0.17;
            class_243 p = c.method_1031(-Math.sin(player.method_36454() * DEG_TO_RAD) * Math.cos(a) * 1.4,
                    Math.sin(a) * 1.1,
                    Math.cos(player.method_36454() * DEG_TO_RAD) * Math.cos(a) * 1.4);
            level.method_14199(class_2398.field_11227, p.field_1352, p.field_1351, p.field_1350, 1, 0, 0, 0, 0);
            level.method_14199(VOID_VIOLET, p.field_1352, p.field_1351, p.field_1350, 1, 0, 0, 0, 0);
        }
        // A single sound at the player's feet closes the sweep.
        level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_14706, class_3419.field_15248, 0.9f, 0.6f);
    }

    /** Totem save goes supernova. */
    public static void onTotem(LivingUseTotemEvent event) {
        // Only player totem uses produce the burst; every other entity returns here.
        if (!(event.getEntity() instanceof class_1657 player) || player.method_37908().field_9236) {
            return;
        }
        class_3218 level = (class_3218) player.method_37908();
        class_243 c = player.method_33571();
        // Taking acos(2u−1) for the polar angle spreads the 64 points evenly over a sphere of
        // radius 1.8, instead of bunching them at the poles.
        for (int i = 0; i < 64; i++) {
            double t = Math.acos(2 * level.field_9229.method_43058() - 1);
            double p = level.field_9229.method_43058() * Math.PI * 2;
            level.method_14199(STARLIGHT_GOLD,
                    c.field_1352 + Math.sin(t) * Math.cos(p) * 1.8,
                    c.field_1351 + Math.cos(t) * 1.8,
                    c.field_1350 + Math.sin(t) * Math.sin(p) * 1.8, 1, 0, 0, 0, 0);
        }
        // 40 more particles scattered 0.8 in each axis fill the sphere's inside.
        level.method_14199(class_2398.field_11248, c.field_1352, c.field_1351, c.field_1350, 40, 0.8, 0.8, 0.8, 0.08);
        level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_19344, class_3419.field_15248, 0.6f, 1.9f);
    }

    /** Mobs die with a tiny mote cascade; End deaths leave a ghost monument. */
    public static void onDeath(LivingDeathEvent event) {
        class_1309 e = event.getEntity();
        // Deaths in a level that is not a class_3218 are ignored entirely.
        if (!(e.method_37908() instanceof class_3218 level)) {
            return;
        }
        // Only class_1588 deaths get the motes. They appear at half the entity's method_17682
        // height so they rise from its body.
        if (e instanceof class_1588) {
            class_243 c = e.method_19538().method_1031(0, e.method_17682() * 0.5, 0);
            level.method_14199(class_2398.field_23114, c.field_1352, c.field_1351, c.field_1350, 6, 0.25, 0.3, 0.25, 0.012);
            level.method_14199(class_2398.field_11207, c.field_1352, c.field_1351, c.field_1350, 4, 0.2, 0.25, 0.2, 0.008);
            level.method_14199(VOID_VIOLET, c.field_1352, c.field_1351, c.field_1350, 10, 0.3, 0.4, 0.3, 0.02);
        }
        // Ghost monument: record where players fell in the End.
        if (e instanceof class_3222 sp
                && e.method_37908().method_27983() == class_1937.field_25181) {
            // Stored as a three-int array, which is the shape onServerTick checks for before
            // drawing the monument.
            class_2338 fell = e.method_24515();
            EVData.of(sp).method_10539("evDeathPos",
                    new int[]{fell.method_10263(), fell.method_10264(), fell.method_10260()});
            // The expiry is 12000 ticks after the death. A later death in the End overwrites both
            // tags, so each player keeps at most one monument.
            EVData.of(sp).method_10544("evDeathExpiry", level.method_8510() + 12000);
        }
    }

    // --- Ambience director (server ticks) ------------------------------------

    private static int tickCounter;

    /**
     * Runs on every server tick. The work is spread across cadences: pending FX every tick,
     * monuments every 40, shooting stars on a moving interval, ambience every 20, and eclipse
     * state checks every tick.
     */
    public static void onServerTick(ServerTickEvent.Post event) {
        // The counter counts handler calls since the class loaded. Every modulo schedule in this
        // class is measured against it.
        tickCounter++;
        MinecraftServer server = event.getServer();
        // The queue is drained against the method_8510 of method_30002. Boss reveals queued in a
        // level whose time differs from it fire early or late by that difference.
        runPendingFx(server.method_30002().method_8510());

        // Ghost Monuments — pillars persist until the owner returns or they expire.
        if (tickCounter % 40 == 0) {
            // Each player draws only their own monument, so nobody else sees it spawn from this
            // loop.
            for (class_3222 sp : server.method_3760().method_14571()) {
                int[] pos = EVData.of(sp).method_10561("evDeathPos");
                // Dead players, players with no three-element position and players outside the End
                // are skipped, not cleared, so their monument waits for them.
                if (pos.length != 3 || !sp.method_5805()
                        || sp.method_37908().method_27983() != class_1937.field_25181) {
                    continue;
                }
                long expiry = EVData.of(sp).method_10537("evDeathExpiry");
                // The monument is removed once the owner's level time passes the expiry, or once
                // method_10262 to the death position is under 16.
                if (sp.method_37908().method_8510() > expiry
                        || sp.method_24515().method_10262(
                        new class_2338(pos[0], pos[1], pos[2])) < 16) {
                    EVData.of(sp).method_10551("evDeathPos");
                    EVData.of(sp).method_10551("evDeathExpiry");
                    continue;
                }
                class_3218 sl = sp.method_51469();
                // 18 particle pairs spaced 4.4 apart rise from 1.5 to 76.3 blocks above the block
                // where the player died.
                for (int k = 0; k < 18; k++) {
                    sl.method_14199(class_2398.field_11207, pos[0] + 0.5,
                            pos[1] + 1.5 + k * 4.4, pos[2] + 0.5, 2, 0.22, 0, 0.22, 0);
                }
                sl.method_14199(STARLIGHT_GOLD, pos[0] + 0.5, pos[1] + 1.0, pos[2] + 0.5,
                        8, 0.6, 0.2, 0.6, 0);
            }
        }

        // Shooting stars over an open-sky End player.
        int interval = 1500
                + (int) (1200 * Math.abs(Math.sin(tickCounter * 0.00007)));
        // The interval lies between 1500 and 2700 and drifts slowly with tickCounter. The modulo
        // test uses the current interval, so the exact firing ticks are irregular.
        if (EVConfig.SHOOTING_STARS && tickCounter % Math.max(400, interval) == 0) {
            for (class_3222 sp : server.method_3760().method_14571()) {
                // A player qualifies only in the End dimension and at a height of at least 48.
                if (!(sp.method_37908().method_27983() == class_1937.field_25181)
                        || sp.method_23318() < 48.0) {
                    continue;
                }
                class_3218 sl = sp.method_51469();
                // Players for whom method_8311 fails at their block position are skipped, and the
                // loop moves on to the next player.
                if (!sl.method_8311(sp.method_24515())) {
                    continue;
                }
                // The trail start is up to 45 blocks from the player on each horizontal axis.
                double sx = sp.method_23317() + (sl.field_9229.method_43058() - 0.5) * 90;
                double sz = sp.method_23321() + (sl.field_9229.method_43058() - 0.5) * 90;
                // It starts 55 to 80 blocks above the player, capped at height 300.
                double sy = Math.min(sp.method_23318() + 55 + sl.field_9229.method_43058() * 25, 300);
                // 26 points step +1.7, −0.7 and +0.9 per point, drawing a falling diagonal streak.
                for (int i = 0; i < 26; i++) {
                    sl.method_14199(class_2398.field_11207,
                            sx + i * 1.7, sy - i * 0.7, sz + i * 0.9, 1, 0, 0, 0, 0);
                }
                // Mystery: 1-in-9 strikes the ground as a real item.
                if (sl.field_9229.method_43048(9) == 0) {
                    // The landing column is within 26 blocks of the player on each axis. The
                    // height from method_8598 with field_13197 picks the surface at that column.
                    double dx = sp.method_23317() + (sl.field_9229.method_43058() - 0.5) * 52;
                    double dz = sp.method_23321() + (sl.field_9229.method_43058() - 0.5) * 52;
                    class_2338 ground = sl.method_8598(
                            class_2902.class_2903.field_13197,
                            new class_2338((int) dx, (int) sp.method_23318(), (int) dz));
                    // If the heightmap reports no ground above method_31607, no item appears,
                    // though the streak was still drawn.
                    if (ground.method_10264() > sl.method_31607()) {
                        class_1542 drop =
                                new class_1542(sl,
                                        ground.method_10263() + 0.5, ground.method_10264() + 1.2, ground.method_10260() + 0.5,
                                        new class_1799(ModItems.FALLEN_STAR));
                        drop.method_5834(true);
                        drop.method_35190();
                        // The FALLEN_STAR item appears 1.2 blocks above the ground block. A
                        // 40-point gold column then descends from 30 blocks up to mark the spot.
                        sl.method_8649(drop);
                        for (int i = 0; i < 40; i++) {
                            sl.method_14199(STARLIGHT_GOLD, ground.method_10263() + 0.5,
                                    ground.method_10264() + 30 - i * 0.7, ground.method_10260() + 0.5,
                                    1, 0, 0, 0, 0);
                        }
                        sl.method_8396(null, ground, class_3417.field_14703,
                                class_3419.field_15256, 1.4f, 1.1f);
                        sp.method_7353(class_2561.method_43471(
                                "item.garsazo.fallen_star.skyfall"), true);
                    }
                }
                // One star per interval, over the first eligible player.
                break;
            }
        }

        // Structure ambience + exploration discoveries (once per 20 ticks).
        if (tickCounter % 20 == 0) {
            // Only End players receive hall drones and discovery messages.
            for (class_3222 sp : server.method_3760().method_14571()) {
                if (sp.method_37908().method_27983() != class_1937.field_25181) {
                    continue;
                }
                class_3218 sl = sp.method_51469();
                // Halls: a distinct drone while inside.
                for (Map.Entry<String, class_3414> row : HALL_SOUNDS.entrySet()) {
                    // This test sits inside the every-20 block, so a drone can only play on common
                    // multiples. endermite_hive (46) plays every 460 ticks, void_metropolis every
                    // 160, cinder_vault every 100 and phase_shift_temple every 260.
                    if (tickCounter % HALL_CADENCE.get(row.getKey()) == 0
                            && insideStructure(sl, resolve(sl, row.getKey()), sp.method_24515())) {
                        sp.method_17356(row.getValue(), class_3419.field_15256, 0.3f, 0.8f);
                        // Only the first matching hall plays per pass. Map.of has no fixed
                        // iteration order, so overlapping structures do not favour any particular
                        // hall.
                        break;
                    }
                }
                // Structure discovery messages — lore for the explorers.
                if (tickCounter % 40 == 0) {
                    for (Map.Entry<String, String> hall : DISCOVERY_NAMES.entrySet()) {
                        // The evFound_ tag is checked by presence, and each structure is announced
                        // at most once per player. A player can discover several structures in the
                        // same pass.
                        if (!EVData.of(sp).method_10545("evFound_" + hall.getKey())
                                && insideStructure(sl, resolve(sl, hall.getKey()), sp.method_24515())) {
                            EVData.of(sp).method_10556("evFound_" + hall.getKey(), true);
                            // Column of light + message
                            class_243 c = sp.method_19538();
                            // 22 gold puffs spaced 3.2 apart rise about 67 blocks above the
                            // player.
                            for (int k = 0; k < 22; k++) {
                                sl.method_14199(STARLIGHT_GOLD, c.field_1352, c.field_1351 + k * 3.2, c.field_1350,
                                        2, 0.3, 0, 0.3, 0);
                            }
                            sl.method_14199(class_2398.field_11248, c.field_1352, c.field_1351 + 2, c.field_1350,
                                    30, 1.2, 1.0, 1.2, 0.05);
                            sp.method_17356(class_3417.field_15195,
                                    class_3419.field_15248, 0.8f, 1.0f);
                            sp.method_7353(class_2561.method_43469(
                                    "event.garsazo.discovery", hall.getValue()), true);
                        }
                    }
                }
            }
        }

        // Void Eclipse — a rare 3-minute event every few in-game days:
        // horrors surface near players in the End.
        if (eclipseUntil < 0 && tickCounter >= nextEclipseAt && !server.method_3760().method_14571().isEmpty()) {
            // An eclipse lasts 3600 ticks. It only starts while at least one player is online, so
            // an empty server defers it until someone joins.
            eclipseUntil = tickCounter + 3600;
            // The next start is 56000 to 79999 ticks after this one. With 3600 ticks of eclipse,
            // the quiet gap is at least 52400 ticks.
            nextEclipseAt = tickCounter + 56_000 + server.method_30002().field_9229.method_43048(24_000);
            class_2561 msg = class_2561.method_43471("event.garsazo.void_eclipse.start")
                    .method_27696(class_2583.field_24360.method_36139(0x8A48D0).method_10982(true));
            for (class_3222 sp : server.method_3760().method_14571()) {
                sp.method_7353(msg, true);
                sp.method_17356(ModSounds.SOVEREIGN_ROAR, class_3419.field_15256, 0.5f, 0.5f);
            }
            // The start broadcast goes out once. Players who join later get the state from
            // onLogin.
            ModNetworking.broadcastEclipse(server, true);
        }
        // eclipseUntil is only ever −1 or a future tick count, so this branch runs exactly while
        // an eclipse is active.
        if (eclipseUntil > 0) {
            if (tickCounter >= eclipseUntil) {
                // Clearing to −1 re-arms the start check above for the next scheduled eclipse.
                eclipseUntil = -1;
                ModNetworking.broadcastEclipse(server, false);
                class_2561 end = class_2561.method_43471("event.garsazo.void_eclipse.end")
                        .method_27696(class_2583.field_24360.method_36139(0xC084FC));
                for (class_3222 sp : server.method_3760().method_14571()) {
                    sp.method_7353(end, true);
                }
            } else {
                // This also runs on the tick the eclipse starts, because eclipseUntil was set
                // earlier in the same call.
                eclipseTick(server);
            }
        }
    }

    /**
     * Runs every tick while an eclipse is active. Murmurs play every 90 ticks; horrors spawn and
     * crystals are probed every 300, which is 12 times in a 3600-tick eclipse.
     */
    private static void eclipseTick(MinecraftServer server) {
        // Murmurs for End players; every 300 ticks a horror spawns near each
        // and nearby star crystals may shed a shard.
        if (tickCounter % 90 == 0) {
            for (class_3222 sp : server.method_3760().method_14571()) {
                if (sp.method_37908().method_27983() == class_1937.field_25181) {
                    sp.method_17356(class_3417.field_38070, class_3419.field_15256,
                            0.22f, 0.7f);
                }
            }
        }
        if (tickCounter % 300 != 0) {
            return;
        }
        // Seeding with tickCounter makes every roll in this pass repeat identically for the same
        // counter value.
        Random rnd = new Random(tickCounter);
        // The three entity ids are looked up through class_7923.field_41177 each pass, and one is
        // picked per player.
        class_2960[] horrorPool = {
                new class_2960("garsazo:phase_wraith"),
                new class_2960("garsazo:shimmer_stalker"),
                new class_2960("garsazo:corroded_leech")
        };
        for (class_3222 sp : server.method_3760().method_14571()) {
            if (sp.method_37908().method_27983() != class_1937.field_25181) {
                continue;
            }
            class_3218 sl = sp.method_51469();
            // A horror surfaces nearby; a star crystal may shed a shard.
            class_1299<?> type = class_7923.field_41177
                    .method_10223(horrorPool[rnd.nextInt(horrorPool.length)]);
            // Horrors spawn at the surface height from method_8598, up to 16 blocks from the
            // player on each horizontal axis.
            class_2338 at = sl.method_8598(
                    class_2902.class_2903.field_13197,
                    sp.method_24515().method_10069(rnd.nextInt(33) - 16, 0, rnd.nextInt(33) - 16));
            // If method_5883 returns null, no horror spawns, but the crystal probe below still
            // runs.
            class_1297 horror = type.method_5883(sl);
            if (horror != null) {
                horror.method_5808(at.method_10263() + 0.5, at.method_10264(), at.method_10260() + 0.5,
                        rnd.nextFloat() * 360, 0);
                // Only class_1308 instances get method_5943 with field_16467 before they are added
                // to the level.
                if (horror instanceof class_1308 mob) {
                    mob.method_5943(sl, sl.method_8404(at),
                            class_3730.field_16467, null, null);
                }
                sl.method_8649(horror);
                sl.method_14199(VOID_VIOLET, at.method_10263() + 0.5, at.method_10264() + 1, at.method_10260() + 0.5,
                        24, 0.6, 0.6, 0.6, 0.04);
            }
            // A single random block within 14 horizontally and 4 vertically is probed. A shard
            // only has a chance when that exact block is STAR_CRYSTAL_BLOCK.
            class_2338 probe = sp.method_24515()
                    .method_10069(rnd.nextInt(29) - 14, rnd.nextInt(9) - 4, rnd.nextInt(29) - 14);
            if (sl.method_8320(probe).method_27852(ModBlocks.STAR_CRYSTAL_BLOCK)) {
                sl.method_14199(class_2398.field_11207, probe.method_10263() + 0.5, probe.method_10264() + 1,
                        probe.method_10260() + 0.5, 26, 0.4, 0.8, 0.4, 0.04);
                // When the probe hits, there is a 1-in-4 chance of an ASTRAL_SHARD dropping 1.1
                // above the crystal.
                if (rnd.nextInt(4) == 0) {
                    sl.method_8649(new class_1542(sl,
                            probe.method_10263() + 0.5, probe.method_10264() + 1.1, probe.method_10260() + 0.5,
                            new class_1799(ModItems.ASTRAL_SHARD)));
                }
            }
        }
    }

    // --- Set-bonus aesthetics -------------------------------------------------

    /** Full Galaxy set → violet aura + lingering set-bonus effects. */
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        class_1657 player = event.getEntity();
        // The rest of the handler runs on server ticks only when field_6012 is a multiple of 20.
        if (player.method_37908().field_9236 || player.field_6012 % 20 != 0) {
            return;
        }
        // Counts the items from method_5661 whose class_1738 material is GALAXY. Wearing all four
        // pieces is required.
        int galaxy = 0;
        for (class_1799 stack : player.method_5661()) {
            if (stack.method_7909() instanceof class_1738 armor
                    && armor.method_7686() == ModArmorMaterials.GALAXY) {
                galaxy++;
            }
        }
        if (galaxy < 4) {
            return;
        }
        // Both effects last 120 ticks and are reapplied every 20, so they never run out while the
        // full set is worn.
        player.method_6092(new class_1293(
                class_1294.field_5906, 120, 0, true, false));
        player.method_6092(new class_1293(
                class_1294.field_5907, 120, 0, true, false));
        // The aura shows on every third check, when field_6012 is a multiple of 60.
        if (player.field_6012 % 60 == 0 && player.method_37908() instanceof class_3218 level) {
            class_243 c = player.method_19538().method_1031(0, 1, 0);
            for (int i = 0; i < 10; i++) {
                // Offsetting the angle by field_6012·0.05 rotates the ten-point ring by 3 rad
                // between displays.
                double a = i * Math.PI * 2 / 10 + player.field_6012 * 0.05;
                level.method_14199(VOID_VIOLET, c.field_1352 + Math.cos(a) * 0.9, c.field_1351 + 0.4,
                        c.field_1350 + Math.sin(a) * 0.9, 1, 0, 0.12, 0, 0.02);
            }
        }
    }

    // --- helpers --------------------------------------------------------------

    private static final class_2390 STARLIGHT_GOLD =
            new class_2390(
                    new Vector3f(1.0f, 0.85f, 0.35f), 1.1f);
    /**
     * VOID_VIOLET and STARLIGHT_GOLD are the two shared tinted particle options that every effect
     * in this class reuses.
     */
    private static final class_2390 VOID_VIOLET =
            new class_2390(
                    new Vector3f(0.62f, 0.36f, 0.95f), 1.2f);

    // Structure ambience + discovery + eclipse state

    private static final Map<String, class_3414> HALL_SOUNDS = Map.of(
            "endermite_hive", class_3417.field_38068,
            "void_metropolis", class_3417.field_15045,
            "cinder_vault", class_3417.field_15021,
            "phase_shift_temple", class_3417.field_38070);
    /**
     * HALL_CADENCE.get is unboxed, so every key in HALL_SOUNDS must also appear here. A missing
     * key would throw NullPointerException in onServerTick.
     */
    private static final Map<String, Integer> HALL_CADENCE = Map.of(
            "endermite_hive", 46, "void_metropolis", 160,
            "cinder_vault", 100, "phase_shift_temple", 130);
    /**
     * Keys are structure paths passed to resolve. Values are the literal names inserted into the
     * event.garsazo.discovery message.
     */
    private static final Map<String, String> DISCOVERY_NAMES = Map.of(
            "astral_spires", "Astral Spires", "celestial_citadel", "Celestial Citadel",
            "cinder_vault", "Cinder Vault", "dragon_nest", "Dragon Nest",
            "end_shipwreck", "Abyssal Shipwreck", "endermite_hive", "Endermite Hive",
            "phase_shift_temple", "Phase-Shift Temple", "void_metropolis", "Void Metropolis");

    /**
     * Returns null when the Optional from method_33310 is empty; the looked-up id is
     * garsazo:<path>.
     */
    private static class_3195 resolve(class_3218 level, String path) {
        // The id is built and looked up on every call, and each player check calls it again.
        return level.method_30349().method_33310(class_7924.field_41246)
                .map(r -> r.method_10223(new class_2960("garsazo:" + path)))
                .orElse(null);
    }

    /**
     * Returns false for a null structure, which happens when resolve found no registry. Otherwise
     * it requires a non-null start for which method_16657 holds.
     */
    private static boolean insideStructure(class_3218 level, class_3195 s, class_2338 pos) {
        if (s == null) {
            return false;
        }
        class_3449 start = level.method_27056().method_28388(pos, s);
        return start != null && start.method_16657();
    }

    /**
     * −1 means no eclipse is active. Otherwise it holds the tickCounter value at which the current
     * eclipse ends.
     */
    private static long eclipseUntil = -1;
    private static long nextEclipseAt = 24_000; // ~20 min after world start

    /**
     * Joining players receive the current eclipse state, since they missed the start broadcast.
     */
    public static void onLogin(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getEntity() instanceof class_3222 sp) {
            ModNetworking.sendEclipse(sp, eclipseUntil > 0);
        }
    }

    // --- Mimic Chests: End chests occasionally bite back ---

    public static void onChestOpen(PlayerInteractEvent.RightClickBlock event) {
        // Only server-side right-clicks on a class_2281 block in the End dimension are considered.
        class_1937 level = event.getLevel();
        if (level.field_9236
                || !(level.method_27983() == class_1937.field_25181)
                || !(level.method_8320(event.getPos()).method_26204() instanceof class_2281)) {
            return;
        }
        // Only the occasional End chest snaps.
        if (level.field_9229.method_43048(33) != 0) {
            // The chance is method_43048(33) == 0, so about one click in 33 on a qualifying chest
            // springs the mimic.
            return;
        }
        if (level instanceof class_3218 sl) {
            class_2338 pos = event.getPos();
            sl.method_22352(pos, true); // the chest breaks apart, spilling its contents
            // If method_5883 returns null, no mimic appears, but the chest is still broken and the
            // effects still play.
            class_1588 mimic = ModEntities.VOID_MIMIC.method_5883(sl);
            if (mimic != null) {
                mimic.method_5808(pos.method_10263() + 0.5, pos.method_10264() + 0.1, pos.method_10260() + 0.5,
                        level.field_9229.method_43057() * 360, 0);
                mimic.method_5943(sl, sl.method_8404(pos),
                        class_3730.field_16461, null, null);
                sl.method_8649(mimic);
                // The mimic targets the clicking player straight away.
                mimic.method_5980(event.getEntity());
            }
            sl.method_14199(VOID_VIOLET, pos.method_10263() + 0.5, pos.method_10264() + 0.8, pos.method_10260() + 0.5,
                    30, 0.4, 0.3, 0.4, 0.05);
            sl.method_8396(null, pos, ModSounds.HIVEMOTHER_CHITTER,
                    class_3419.field_15251, 1.0f, 0.7f);
            sl.method_8396(null, pos, class_3417.field_14823, class_3419.field_15245, 1.0f, 0.4f);
            // Cancelling happens only in the class_3218 branch. It stops the original interaction
            // from continuing after the chest has been broken.
            event.setCanceled(true);
        }
    }
}
