/*
 * Runs one server-wide ritual from static state. begin arms it and sets the timers. onTick then
 * starts each wave once its delay has passed and every entity of the previous wave is dead or
 * gone, and after the third wave it summons the titled Sovereign. onEternalFalls ends the ritual
 * when that Sovereign dies, drops the rewards and queues the epilogue; collapse ends it instead
 * once the deadline passes. The epilogue fields are separate from the ritual flags, so the poem
 * keeps playing after the ritual has ended.
 */
package com.garsazo.event;

import com.garsazo.event.shim.LivingDeathEvent;
import com.garsazo.event.shim.ServerTickEvent;
import com.garsazo.network.ModNetworking;
import com.garsazo.registry.ModEntities;
import com.garsazo.registry.ModItems;
import com.garsazo.registry.ModSounds;
import com.garsazo.util.EVData;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1538;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2390;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3730;
import net.minecraft.class_5134;
import net.minecraft.server.MinecraftServer;

import org.joml.Vector3f;

/**
 * The Finale: a ritual in the End. Three waves of natives spawn around the
 * altar, then the Sovereign Eternal appears. Felling it drops the Stellar
 * Crown, lifts the eclipse and grants the advancement; on the first
 * completion the epilogue poem is sent to the player. If the ritual runs
 * out of time it collapses.
 *
 * <p>At most one Finale at a time, server-wide.</p>
 */
public final class FinaleEvents {

    private FinaleEvents() {
    }

    /** Dust particle for the entropy rings and the waves' arrival. */
    private static final class_2390 ENTROPY =
            new class_2390(new Vector3f(0.86f, 0.62f, 1.0f), 1.4f);

    // ---- ritual state (server-wide, one at a time) ----

    private static boolean active;
    /**
     * Kept as a UUID and looked up again on each use, so a player who logs out simply yields null:
     * waves then spawn with no target and the win still goes to the killer if the killer was a
     * player.
     */
    private static UUID ritualPlayer;
    /**
     * Centre of every wave ring, the lightning circle and the Eternal's spawn; begin must set it
     * before onTick reads it.
     */
    private static class_2338 altarPos;
    /**
     * Values 0 to 3 mean that wave is still to come; 4 means the Eternal is out, and the switch's
     * default branch then does nothing.
     */
    private static int wave;
    /**
     * An absolute time in the End's clock; a wave cannot start before it, even when the previous
     * wave is already gone.
     */
    private static long nextActionTick;
    /**
     * Absolute deadline in the End's clock; 20 * 60 * 40 = 48000 ticks after begin.
     */
    private static long expiresAt;
    /**
     * UUIDs of the current wave's entities; emptied by pruning, collapse or the win.
     */
    private static final List<UUID> spawned = new ArrayList<>();

    /**
     * Player who receives the epilogue; null means no poem is playing.
     */
    private static UUID poemFor;
    private static int poemStep;

    /**
     * Counts onTick calls rather than reading world time, and keeps counting while no ritual is
     * active so the epilogue cadence survives the ritual's end.
     */
    private static long tickCounter;

    /** Starts the Finale at {@code altar} for {@code player}; false if one's running or this isn't the End. */
    public static boolean begin(class_3218 level, class_2338 altar, class_1657 player) {
        // Both refusals return false, but only the busy case tells the player why.
        if (active || level.method_27983() != class_1937.field_25181) {
            if (active) {
                player.method_7353(class_2561.method_43471("event.garsazo.finale.busy"), true);
            }
            return false;
        }
        active = true;
        ritualPlayer = player.method_5667();
        altarPos = altar.method_10062();
        wave = 0;
        spawned.clear();
        // With spawned empty, wave 1 can start on the first tick at or after now + 60.
        nextActionTick = level.method_8510() + 60L;     // the horn's roar buys three seconds
        expiresAt = level.method_8510() + 20L * 60 * 40; // forty minutes before the rite collapses
        broadcast(level, "event.garsazo.finale.start", 0x8A48D0, true);
        ring(level, altar.method_46558(), 24);
        level.method_8396(null, altar, ModSounds.SOVEREIGN_ROAR, class_3419.field_15256, 1.2f, 0.5f);
        // Turned off again only in collapse or on a ritual win.
        ModNetworking.broadcastEclipse(level.method_8503(), true);
        return true;
    }

    // ---- per-tick progression ----

    public static void onTick(ServerTickEvent.Post event) {
        MinecraftServer server = event.getServer();
        tickCounter++;
        // The epilogue: one poem line into chat every 70 ticks while the player is online
        if (poemFor != null && tickCounter % 70L == 0L) {
            // An offline player leaves poemStep unchanged, so the line waits; the next try comes
            // at the next multiple of 70 ticks.
            class_3222 sp = server.method_3760().method_14602(poemFor);
            if (sp != null) {
                poemStep++;
                // poemStep goes from 0 to 1 before the first send, so keys epilogue.1 to
                // epilogue.9 are sent and the tenth firing clears the state. Steps 1 to 4 are
                // purple and 5 to 9 gold.
                if (poemStep > 9) {
                    poemFor = null;
                    poemStep = 0;
                } else {
                    int color = poemStep < 5 ? 0xC084FC : 0xFFD76A;
                    sp.method_43502(class_2561.method_43471("event.garsazo.finale.epilogue." + poemStep)
                            .method_27696(class_2583.field_24360.method_36139(color).method_10978(true)), false);
                }
            }
        }
        if (!active) {
            return;
        }
        // The ritual's times were taken from the End level in begin, so all progress is measured
        // on that level's clock.
        class_3218 end = server.method_3847(class_1937.field_25181);
        if (end == null) {
            return;
        }
        long now = end.method_8510();
        // Checked before anything else, so the deadline also ends the ritual during the Eternal
        // fight at wave 4.
        if (now > expiresAt) {
            collapse(end);
            return;
        }
        // forget wave members that are dead or gone; the wave is cleared once none remain
        spawned.removeIf(id -> {
            class_1297 e = end.method_14190(id);
            return e == null || !e.method_5805();
        });
        // Both conditions must pass. For example, if wave 1 spawns at tick T with nextActionTick T
        // + 100 and is killed by T + 50, wave 2 waits until T + 100; if it lasts past T + 100,
        // wave 2 starts on the first tick after the last member dies.
        if (now < nextActionTick || !spawned.isEmpty()) {
            return;
        }
        // May be null; spawnRing does its own lookup, and the Eternal only gets a target when this
        // is non-null.
        class_3222 player = ritualPlayer == null ? null : server.method_3760().method_14602(ritualPlayer);
        switch (wave) {
            case 0 -> {
                broadcast(end, "event.garsazo.finale.wave1", 0xC084FC, false);
                spawnRing(end, ModEntities.VOID_KNIGHT, 4, 6);
                spawnRing(end, ModEntities.VOID_MIMIC, 2, 4);
                horn(end);
                wave = 1;
                nextActionTick = now + 100;
            }
            case 1 -> {
                broadcast(end, "event.garsazo.finale.wave2", 0xC084FC, false);
                spawnRing(end, ModEntities.PHASE_WRAITH, 3, 7);
                spawnRing(end, ModEntities.SHIMMER_STALKER, 3, 5);
                spawnRing(end, ModEntities.CORRODED_LEECH, 2, 4);
                horn(end);
                wave = 2;
                nextActionTick = now + 100;
            }
            case 2 -> {
                broadcast(end, "event.garsazo.finale.wave3", 0xC084FC, false);
                spawnRing(end, ModEntities.WILLOW_WISP, 2, 8);
                spawnRing(end, ModEntities.VOID_KNIGHT, 3, 6);
                spawnRing(end, ModEntities.VOID_MIMIC, 3, 5);
                horn(end);
                wave = 3;
                nextActionTick = now + 100;
            }
            case 3 -> {
                broadcast(end, "event.garsazo.finale.eternal", 0xFFD76A, true);
                // Eight bolts spaced 45 degrees apart on a radius-10 circle around the altar's
                // block centre.
                for (int i = 0; i < 8; i++) {
                    double a = i * Math.PI / 4.0;
                    var bolt = new class_1538(class_1299.field_6112, end);
                    bolt.method_5814(altarPos.method_10263() + 0.5 + Math.cos(a) * 10, altarPos.method_10264() + 1, altarPos.method_10260() + 0.5 + Math.sin(a) * 10);
                    bolt.method_29498(true);
                    end.method_8649(bolt);
                }
                // The Eternal is never added to spawned, so wave 4 ends only through
                // onEternalFalls or the deadline.
                class_1297 eternalRaw = ModEntities.VOID_SOVEREIGN.method_5883(end);
                if (eternalRaw instanceof class_1309 eternal) {
                    eternal.method_5808(altarPos.method_10263() + 0.5, altarPos.method_10264() + 2.0, altarPos.method_10260() + 0.5, 0.0f, 0.0f);
                    // This exact string is what onEternalFalls matches; changing it in one place
                    // alone stops the win from being detected.
                    eternal.method_5665(class_2561.method_43470("Sovereign Eternal")
                            .method_27696(class_2583.field_24360.method_36139(0xFFD76A).method_10982(true)));
                    eternal.method_5880(true);
                    // The first attribute is scaled before the call that follows, so that call
                    // reads the already-tripled value.
                    scaleBase(eternal, class_5134.field_23716, 3.0);
                    eternal.method_6033(eternal.method_6063());
                    scaleBase(eternal, class_5134.field_23721, 1.5);
                    scaleBase(eternal, class_5134.field_23719, 1.12);
                    if (eternal instanceof class_1308 mob) {
                        mob.method_5971();
                        mob.method_5943(end, end.method_8404(altarPos),
                                class_3730.field_16467, null, null);
                        if (player != null) {
                            mob.method_5980(player);
                        }
                    }
                    end.method_8649(eternal);
                    ring(end, altarPos.method_46558(), 60);
                }
                // Set even when the created entity is not a class_1309 and nothing was spawned.
                wave = 4; // the Eternal owns the island now
            }
            default -> { }
        }
    }

    // ---- the crowning ----

    public static void onEternalFalls(LivingDeathEvent event) {
        class_1309 dead = event.getEntity();
        // Only the Sovereign carrying the Eternal's title counts
        if (dead.method_5864() != ModEntities.VOID_SOVEREIGN || dead.method_5797() == null
                || !"Sovereign Eternal".equals(dead.method_5797().getString())) {
            return;
        }
        // wave == 4 limits the win to the ritual's own Eternal stage, not a matching Sovereign
        // killed during earlier waves.
        boolean wasRitual = active && wave == 4;
        if (!(dead.method_37908() instanceof class_3218 end)) {
            return;
        }
        if (wasRitual) {
            active = false;
            spawned.clear();
        }
        class_3222 player = null;
        // A player who landed the kill is preferred; otherwise the ritual's player is looked up,
        // which can still be null.
        if (event.getSource().method_5529() instanceof class_3222 sp) {
            player = sp;
        } else if (ritualPlayer != null) {
            player = end.method_8503().method_3760().method_14602(ritualPlayer);
        }
        class_243 c = dead.method_19538();
        // The crown, radiant; a heart of crystallized entropy; a thunder of souls
        class_1799 crown = new class_1799(ModItems.STELLAR_CROWN);
        // Marks the crown with its own tag and stores a one-entry enchantment list at level 0.
        crown.method_7948().method_10556("GarsaZoCrownGlint", true);
        var glintList = new class_2499();
        var glintEntry = new class_2487();
        glintEntry.method_10582("id", "minecraft:protection");
        glintEntry.method_10575("lvl", (short) 0);
        glintList.add(glintEntry);
        crown.method_7948().method_10566("Enchantments", glintList);
        // ORs in bit 1 so any HideFlags bits already present are kept.
        crown.method_7948().method_10569("HideFlags", crown.method_7948().method_10550("HideFlags") | 1); // hide enchant line
        spawnDrop(end, c, crown);
        spawnDrop(end, c, new class_1799(ModItems.HEART_OF_ENTROPY));
        ring(end, c, 90);
        end.method_14199(class_2398.field_11248, c.field_1352, c.field_1351 + 1.0, c.field_1350, 120, 2.0, 2.0, 2.0, 0.12);
        end.method_14199(class_2398.field_11207, c.field_1352, c.field_1351 + 3.0, c.field_1350, 80, 1.0, 3.0, 1.0, 0.05);
        end.method_43128(null, c.field_1352, c.field_1351, c.field_1350, class_3417.field_15195, class_3419.field_15248, 1.0f, 0.9f);
        if (wasRitual) {
            ModNetworking.broadcastEclipse(end.method_8503(), false);
            broadcast(end, "event.garsazo.finale.win", 0xFFD76A, true);
            if (player != null) {
                // Read before the flag is written on the next line; swapping the two would make
                // every completion look like a repeat.
                boolean firstTime = !EVData.of(player).method_10577("evFinaleDone");
                EVData.of(player).method_10556("evFinaleDone", true);
                { var holder = end.method_8503().method_3851().method_12896(
                        new class_2960("garsazo:sovereign_eternal")); if (holder != null) player.method_14236().method_12878(holder, "impossible"); }
                if (firstTime) {
                    // The epilogue plays only on the first completion
                    poemFor = player.method_5667();
                    poemStep = 0;
                }
            }
        }
    }

    // ---- plumbing ----

    private static void collapse(class_3218 end) {
        // altarPos and wave are left as they are; begin resets both before the next ritual uses
        // them.
        active = false;
        spawned.clear();
        broadcast(end, "event.garsazo.finale.collapse", 0x8A8A9A, false);
        ModNetworking.broadcastEclipse(end.method_8503(), false);
        if (ritualPlayer != null) {
            var sp = end.method_8503().method_3760().method_14602(ritualPlayer);
            if (sp != null) {
                sp.method_17356(class_3417.field_19344, class_3419.field_15256, 0.6f, 0.6f);
            }
        }
        // Cleared only after its last use for the collapse sound.
        ritualPlayer = null;
    }

    /**
     * Multiplies the current base value, so repeated calls compound; an entity without the
     * attribute is left unchanged.
     */
    private static void scaleBase(class_1309 e, class_1320 attr, double mul) {
        var inst = e.method_5996(attr);
        if (inst != null) {
            inst.method_6192(inst.method_6201() * mul);
        }
    }

    /**
     * Angles are offset by half a step. For 4 entities at radius 6 they fall at 45, 135, 225 and
     * 315 degrees, and the int casts truncate 4.24 to 4, giving offsets (4, 1, 4), (-4, 1, 4),
     * (-4, 1, -4) and (4, 1, -4).
     */
    private static void spawnRing(class_3218 level, class_1299<? extends class_1297> type, int count, int radius) {
        for (int i = 0; i < count; i++) {
            double a = (i + 0.5) * (2 * Math.PI / count);
            class_2338 at = altarPos.method_10069((int) (Math.cos(a) * radius), 1, (int) (Math.sin(a) * radius));
            class_1297 e = type.method_5883(level);
            if (e == null) {
                // A type that creates nothing is skipped and never tracked, so it cannot hold a
                // wave open.
                continue;
            }
            e.method_5808(at.method_10263() + 0.5, at.method_10264(), at.method_10260() + 0.5, (float) Math.toDegrees(a), 0.0f);
            if (e instanceof class_1308 mob) {
                mob.method_5943(level, level.method_8404(at), class_3730.field_16467, null, null);
                var target = ritualPlayer == null ? null : level.method_8503().method_3760().method_14602(ritualPlayer);
                // Set even when the ritual player is offline and the target is null.
                mob.method_5980(target);
            }
            level.method_8649(e);
            // Tracked for onTick's pruning; the wave counts as cleared only when every UUID here
            // is dead or gone.
            spawned.add(e.method_5667());
            level.method_14199(ENTROPY, at.method_10263() + 0.5, at.method_10264() + 1.0, at.method_10260() + 0.5, 20, 0.5, 0.7, 0.5, 0.03);
        }
    }

    private static void spawnDrop(class_3218 level, class_243 at, class_1799 stack) {
        var drop = new class_1542(level, at.field_1352, at.field_1351 + 0.5, at.field_1350, stack);
        drop.method_5834(true);
        drop.method_35190();
        drop.method_5684(true);
        level.method_8649(drop);
    }

    /**
     * The radius stays 6 whatever n is; only the spacing changes, for example 15 degrees when n is
     * 24. Heights cycle through five levels from 0.3 to 0.9 above the centre.
     */
    private static void ring(class_3218 level, class_243 c, int n) {
        for (int i = 0; i < n; i++) {
            double a = i * (2 * Math.PI / n);
            level.method_14199(ENTROPY, c.field_1352 + Math.cos(a) * 6, c.field_1351 + 0.3 + (i % 5) * 0.15, c.field_1350 + Math.sin(a) * 6,
                    1, 0, 0.25, 0, 0.04);
        }
    }

    private static void horn(class_3218 level) {
        // Only players in the given level hear it, which here is always the End.
        for (class_3222 sp : level.method_18456()) {
            sp.method_17356(class_3417.field_17266.comp_349(), class_3419.field_15251, 1.0f, 0.8f);
        }
    }

    /**
     * Reaches only players in the given level, so players in other dimensions never see ritual
     * messages.
     */
    private static void broadcast(class_3218 level, String key, int color, boolean bold) {
        class_2561 msg = class_2561.method_43471(key)
                .method_27696(class_2583.field_24360.method_36139(color).method_10982(bold));
        for (class_3222 sp : level.method_18456()) {
            sp.method_7353(msg, true); // the action bar
        }
    }
}
