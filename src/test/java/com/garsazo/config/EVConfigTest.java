/*
 * Points the loader's config directory at a temporary folder and writes a properties file holding
 * a non-numeric number, a padded number, a non-boolean flag, an unknown key and one missing key.
 * It then starts the server and checks both the parsed static values and the rewritten file.
 */
package com.garsazo.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garsazo.TestHost;

import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.Properties;

import net.fabricmc.loader.api.FabricLoader;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EVConfigTest {
    @Test
    void startReadsTheConfigKeepingDefaultsForMissingOrBadValuesAndRewritesIt(@TempDir Path dir) throws Exception {
        // This has to run before the server starts, because starting it is what reads the config.
        FabricLoader.getInstance().setConfigDir(dir);
        Path file = dir.resolve("garsazo.properties");
        Files.writeString(file, "voidSurge.intervalMultiplier=fast\nvoidSurge.meteorChance= 0.5 \nskyfall.shootingStars=yes\nmy.note=kept\n");

        TestHost.server(); // the mod starts and loads its config

        assertTrue(EVConfig.SURGE_ENABLED);             // missing: the default
        assertEquals(1.0, EVConfig.SURGE_INTERVAL_MULT); // not a number: the default
        // The spaces around 0.5 do not stop it from parsing as a number.
        assertEquals(0.5, EVConfig.METEOR_CHANCE);
        assertFalse(EVConfig.SHOOTING_STARS);            // anything but "true" reads false
        Properties written = new Properties();
        try (Reader in = Files.newBufferedReader(file)) {
            written.load(in);
        }
        // Exact map equality: the missing key is written with its default, bad values are replaced
        // by the values in use, and the unknown key survives unchanged.
        assertEquals(Map.of("voidSurge.enabled", "true", "voidSurge.intervalMultiplier", "1.0", "voidSurge.meteorChance", "0.5",
                "skyfall.shootingStars", "false", "my.note", "kept"), written);
    }
}
