/*
 * Drives the Finale event on a server whose End holds an Astral Altar at the origin and a player
 * two and a half blocks south carrying the Entropic Sigil. One test uses the sigil and walks
 * through all three waves, killing each one with killWave. It then kills the eternal boss and
 * checks the win message, advancement, crown, drop and epilogue lines. The other test checks that
 * a second start is refused and that an unfinished Finale collapses after exactly 48000 ticks.
 * Progress is read from the player's message keys and from the first value of the last payload
 * sent through ServerPlayNetworking.
 */
package com.garsazo.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garsazo.GarsaZo;
import com.garsazo.TestHost;
import com.garsazo.registry.ModBlocks;
import com.garsazo.registry.ModEntities;
import com.garsazo.registry.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.MutableText;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** F10: the Finale, begun with the Entropic Sigil at the Astral Altar. */
class FinaleTest {
    /**
     * Shared by setup, which places the altar here, and by the tests, which use the sigil on it.
     */
    private static final class_2338 ALTAR = new class_2338(0, 64, 0);
    private MinecraftServer server;
    private class_3218 end;
    private class_3222 p;

    @BeforeEach
    void altar() {
        server = TestHost.server();
        end = TestHost.end(server);
        TestHost.floor(end, 63, 12);
        end.method_8652(ALTAR, ModBlocks.ASTRAL_ALTAR.method_9564(), 3);
        p = TestHost.player(server, end, 0.5, 64, 2.5, new class_1799(ModItems.ENTROPIC_SIGIL));
        p.method_31549().field_7480 = true; // the waves hunt the player
    }

    private List<String> keys() {
        List<String> out = new ArrayList<>();
        // Message keys in the order the player received them; every message is expected to be a
        // MutableText.
        for (class_2561 m : p.messages) out.add(((MutableText) m).getKey());
        return out;
    }

    private List<class_1309> living(class_1299<?> type) {
        List<class_1309> out = new ArrayList<>();
        // Only living entities of exactly the given type count, so dead wave members are not
        // included.
        for (class_1297 e : end.getEntities()) if (e.method_5864() == type && e.method_5805()) out.add((class_1309) e);
        return out;
    }

    /** Strikes down every mob in the End, tick by tick, until none stands. */
    private void killWave() {
        // Each pass hits every living mob for 1000 and then ticks; the loop stops after the first
        // pass in which nothing survived, so mobs spawned while killing are caught on a later
        // pass.
        for (boolean standing = true; standing; server.tick()) {
            standing = false;
            for (class_1297 e : end.method_27909()) {
                if (e instanceof class_1308 mob && e.method_5805()) {
                    // Cleared so repeated passes don't run into the mob's invulnerability frames.
                    mob.field_6008 = 0;
                    mob.method_5643(end.method_48963().generic(), 1000f);
                    standing |= mob.method_5805();
                }
            }
        }
    }

    @Test
    void finaleRunsThreeWavesToTheEternalAndCrownsItsSlayer() {
        // Using the sigil on the altar's top face is what starts the Finale.
        p.useOnBlock(ALTAR, class_2350.field_11036, class_1268.field_5808);
        assertEquals("event.garsazo.finale.start", p.lastMessageKey());
        // The held stack is empty afterwards: starting the Finale uses up the sigil.
        assertTrue(p.method_6047().method_7960());
        // A true flag in the last payload marks the Finale as running; the same flag turns false
        // on win and on collapse.
        assertEquals(true, ServerPlayNetworking.SENT.get(ServerPlayNetworking.SENT.size() - 1).payload().get(0));

        // Sixty ticks after the start, wave one appears: four Void Knights and two Void Mimics.
        server.tick(60);
        assertEquals("event.garsazo.finale.wave1", p.lastMessageKey());
        assertEquals(4, living(ModEntities.VOID_KNIGHT).size());
        assertEquals(2, living(ModEntities.VOID_MIMIC).size());
        server.tick(200);
        // Two hundred idle ticks pass without wave two, so waves advance only when the previous
        // one is killed.
        assertFalse(keys().contains("event.garsazo.finale.wave2")); // waits for the wave to fall
        killWave();
        // Wave two follows as soon as wave one is gone.
        assertEquals("event.garsazo.finale.wave2", p.lastMessageKey());
        assertEquals(3, living(ModEntities.PHASE_WRAITH).size());
        killWave();
        // After the later waves a 100-tick wait is given before the next announcement is checked.
        server.tick(100);
        assertEquals("event.garsazo.finale.wave3", p.lastMessageKey());
        assertEquals(2, living(ModEntities.WILLOW_WISP).size());
        killWave();
        server.tick(100);
        assertTrue(keys().contains("event.garsazo.finale.eternal"));
        class_1309 eternal = living(ModEntities.VOID_SOVEREIGN).get(0);
        // The eternal carries a custom name and arrives at full health.
        assertEquals("Sovereign Eternal", eternal.method_5797().getString());
        assertEquals(eternal.method_6063(), eternal.method_6032());

        while (eternal.method_5805()) {
            eternal.field_6008 = 0;
            // Each strike counts as a player attack, so the kill is credited to the player and the
            // slayer rewards follow.
            eternal.method_5643(p.method_48923().playerAttack(p), 10000f);
            server.tick();
        }
        assertTrue(keys().contains("event.garsazo.finale.win"));
        assertEquals(false, ServerPlayNetworking.SENT.get(ServerPlayNetworking.SENT.size() - 1).payload().get(0));
        assertTrue(p.method_14236().isDone(server.method_3851().method_12896(GarsaZo.id("sovereign_eternal"))));
        class_1799 crown = drop(ModItems.STELLAR_CROWN);
        // The low bit of HideFlags is set on the crown.
        assertEquals(1, crown.method_7969().method_10550("HideFlags") & 1);
        assertTrue(crown.method_7969().method_10577("GarsaZoCrownGlint"));
        // Called only for its check: drop throws if no Heart of Entropy lies in the End.
        drop(ModItems.HEART_OF_ENTROPY);

        server.tick(700);
        List<String> keys = keys();
        // Within 700 ticks the epilogue plays lines one to nine, and there is no tenth line.
        for (int line = 1; line <= 9; line++) assertTrue(keys.contains("event.garsazo.finale.epilogue." + line), "line " + line);
        assertFalse(keys.contains("event.garsazo.finale.epilogue.10"));
    }

    private class_1799 drop(Object item) {
        // Returns the stack of the first item entity whose item matches, and throws an
        // AssertionError when none does.
        for (class_1297 e : end.getEntities())
            if (e instanceof class_1542 i && i.getStack().method_7909() == item) return i.getStack();
        throw new AssertionError("no drop of " + item);
    }

    @Test
    void anUnfinishedFinaleCollapsesAfterFortyMinutesAndOnlyOneRunsAtATime() {
        // A stack of two leaves a sigil in hand for the second attempt.
        p.method_31548().main[0].method_7939(2);
        p.useOnBlock(ALTAR, class_2350.field_11036, class_1268.field_5808);
        p.useOnBlock(ALTAR, class_2350.field_11036, class_1268.field_5808);
        assertEquals("event.garsazo.finale.busy", p.lastMessageKey());
        // The refused attempt keeps its sigil; only the first use took one.
        assertEquals(1, p.method_6047().getCount());

        // Forty minutes at 20 ticks per second is 48000 ticks: nothing collapses at that tick,
        // only on the next.
        server.tick(48000);
        assertFalse(keys().contains("event.garsazo.finale.collapse"));
        server.tick(1);
        assertTrue(keys().contains("event.garsazo.finale.collapse"));
        assertEquals(false, ServerPlayNetworking.SENT.get(ServerPlayNetworking.SENT.size() - 1).payload().get(0));
    }
}
