/*
 * Checks the Void Surge under settings read from a config file written to a temporary directory
 * before the server starts. With meteor chance 1, the first surge at tick 24000 must announce
 * itself, drop a meteor that leaves one star crystal block and two Crystalback Crawlers, and
 * strike within 30 ticks. With the 0.01 interval multiplier, the next surge must come 240 to 480
 * ticks after the first. Finally, turning surges off must stop both new surges and strikes.
 */
package com.garsazo.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garsazo.TestHost;
import com.garsazo.config.EVConfig;
import com.garsazo.entity.CrystalbackCrawlerEntity;
import com.garsazo.registry.ModBlocks;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.MutableText;
import net.minecraft.class_1297;
import net.minecraft.class_1538;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** F9: the Void Surge 24000 ticks after the start, its strikes and meteor, under the config's settings. */
class VoidSurgeTest {
    private static long count(class_3222 p, String key) {
        // Counts every message with the key, so repeated announcements show up.
        return p.messages.stream().filter(m -> key.equals(((MutableText) m).getKey())).count();
    }

    private static int bolts(class_3218 world) {
        int n = 0;
        // Counts class_1538 entities still present in the world.
        for (class_1297 e : world.getEntities()) if (e instanceof class_1538 && !e.isRemoved()) n++;
        return n;
    }

    @Test
    void surgeStrikesDropsAMeteorAndFollowsTheConfig(@TempDir Path config) throws Exception {
        // The config directory must be set and the file written before TestHost.server starts the
        // mod, which reads it then.
        FabricLoader.getInstance().setConfigDir(config);
        Files.writeString(config.resolve("garsazo.properties"), "voidSurge.meteorChance=1\nvoidSurge.intervalMultiplier=0.01\n");
        try {
            MinecraftServer server = TestHost.server(); // the mod starts and reads its config
            class_3218 end = TestHost.end(server);
            TestHost.floor(end, 63, 2);
            class_3222 p = TestHost.player(server, end, 0.5, 64, 0.5, class_1799.field_8037);
            p.method_31549().field_7480 = true;

            // One tick short of 24000: no surge yet.
            server.tick(23999);
            assertEquals(0, count(p, "event.garsazo.void_surge.start"));
            TestHost.floor(end, 63, 41); // ground wherever the meteor may land, within 40 blocks
            server.tick();
            assertEquals(1, count(p, "event.garsazo.void_surge.start"));
            assertEquals(1, count(p, "event.garsazo.void_surge.meteor"));
            int crystals = 0;
            for (int x = -41; x <= 41; x++)
                for (int z = -41; z <= 41; z++) {
                    class_2680 top = end.method_8320(new class_2338(x, 64, z));
                    if (top.method_27852(ModBlocks.STAR_CRYSTAL_BLOCK)) crystals++;
                }
            // The meteor leaves exactly one star crystal block resting on the floor, at y 64.
            assertEquals(1, crystals);
            assertEquals(2, end.method_8390(CrystalbackCrawlerEntity.class, new class_238(-45, 60, -45, 45, 70, 45), c -> true).size());

            server.tick(30); // strikes every 90 counted ticks
            assertTrue(bolts(end) >= 1);

            int waited = 0;
            // Capped at 1000 ticks so a missing second surge fails the assertion instead of
            // looping forever.
            while (count(p, "event.garsazo.void_surge.start") < 2 && waited < 1000) {
                server.tick();
                waited++;
            }
            // The 30 ticks already spent are subtracted from the 240 to 480 window.
            assertTrue(waited >= 240 - 30 && waited <= 480 - 30, "the next surge comes 240 to 480 ticks later: " + waited);

            EVConfig.SURGE_ENABLED = false;
            server.tick(3);
            long before = count(p, "event.garsazo.void_surge.start");
            // Each of the next 1000 ticks, over twice the longest interval, must show no strikes
            // and no new surge.
            for (int t = 0; t < 1000; t++) {
                server.tick();
                assertEquals(0, bolts(end));
            }
            assertEquals(before, count(p, "event.garsazo.void_surge.start"));
        } finally {
            // Restored in finally because the flag is static and shared with other tests.
            EVConfig.SURGE_ENABLED = true;
        }
    }
}
