/*
 * Checks the Void Eclipse in one long run with surges turned off. After 24000 ticks the eclipse
 * must be announced to a player in the End and to one in another world, and synced to clients,
 * including players who join during it or after it. It then ends after 3600 more ticks. Afterwards
 * the test counts horrors and Astral Shards in the End and checks that no horror appeared in the
 * other world.
 */
package com.garsazo.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garsazo.TestHost;
import com.garsazo.config.EVConfig;
import com.garsazo.network.ModNetworking;
import com.garsazo.registry.ModBlocks;
import com.garsazo.registry.ModEntities;
import com.garsazo.registry.ModItems;

import java.util.List;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.MutableText;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

/** F8: the Void Eclipse, 24000 ticks after the start, with its horrors, crystal probe and client sync. */
class VoidEclipseTest {
    private static boolean got(class_3222 p, String key) {
        // True if any received message, not just the last one, has the given key.
        return p.messages.stream().anyMatch(m -> key.equals(((MutableText) m).getKey()));
    }

    /** The eclipse flag last sent to the player's client. */
    private static Object synced(class_3222 p) {
        // Packets are scanned in send order, so the last one sent to this player on the eclipse
        // channel wins; null means none was sent.
        Object flag = null;
        for (ServerPlayNetworking.Sent s : ServerPlayNetworking.SENT)
            if (s.player() == p && s.channel().equals(ModNetworking.ECLIPSE_SYNC)) flag = s.payload().get(0);
        return flag;
    }

    @Test
    void eclipseRisesSpawnsHorrorsShedsShardsAndSets() {
        MinecraftServer server = TestHost.server();
        EVConfig.SURGE_ENABLED = false; // the first surge would come on the same tick
        try {
            class_3218 end = TestHost.end(server);
            TestHost.floor(end, 63, 2);
            class_3222 p = TestHost.player(server, end, 0.5, 64, 0.5, class_1799.field_8037);
            p.method_31549().field_7480 = true;
            // A second player far from the End, to show the announcement is not limited to the
            // End.
            class_3222 away = TestHost.player(server, server.method_30002(), 0.5, 64, 0.5, class_1799.field_8037);
            away.method_5875(true);

            // One tick short of 24000, so the eclipse has not yet started.
            server.tick(23999);
            assertFalse(got(p, "event.garsazo.void_eclipse.start"));
            for (int x = -14; x <= 14; x++) // the player stands on star crystal, in the probe's reach
                for (int z = -14; z <= 14; z++) end.method_8652(new class_2338(x, 63, z), ModBlocks.STAR_CRYSTAL_BLOCK.method_9564(), 3);
            server.tick();
            assertTrue(got(p, "event.garsazo.void_eclipse.start"));
            assertTrue(got(away, "event.garsazo.void_eclipse.start"));
            assertEquals(true, synced(p));

            // Joins while the eclipse runs and must receive the flag when it logs in.
            class_3222 late = server.join(server.method_30002(), 4.5, 64, 0.5);
            assertEquals(true, synced(late)); // login sync

            // The eclipse lasts 3600 ticks: still on after 3599, over on the next tick.
            server.tick(3599);
            assertFalse(got(p, "event.garsazo.void_eclipse.end"));
            server.tick();
            assertTrue(got(p, "event.garsazo.void_eclipse.end"));
            assertEquals(false, synced(p));
            assertEquals(false, synced(late));
            // A player joining after the eclipse is sent false, not left unsynced.
            assertEquals(false, synced(server.join(end, 0.5, 70, 0.5)));

            List<class_1299<?>> horrors = List.of(ModEntities.PHASE_WRAITH, ModEntities.SHIMMER_STALKER, ModEntities.CORRODED_LEECH);
            int spawned = 0, shards = 0;
            for (class_1297 e : end.getEntities()) {
                if (horrors.contains(e.method_5864())) spawned++;
                if (e instanceof class_1542 i && i.getStack().method_31574(ModItems.ASTRAL_SHARD)) shards++;
            }
            // 3600 ticks at one horror per 300 ticks gives at most 12.
            assertTrue(spawned >= 1 && spawned <= 12, "one horror per 300 ticks, some may have died: " + spawned);
            assertTrue(shards >= 1, "a shard one probe in four");
            for (class_1297 e : server.method_30002().getEntities()) assertFalse(horrors.contains(e.method_5864()));
        } finally {
            // The flag is static, so it is restored even if an assertion fails, or later tests
            // would run without surges.
            EVConfig.SURGE_ENABLED = true;
        }
    }
}
