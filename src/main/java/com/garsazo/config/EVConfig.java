package com.garsazo.config;

import com.garsazo.GarsaZo;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Server-tunable settings, read from a simple {@code config/garsazo.properties}
 * file. No parser library needed — {@link Properties} covers it, and the file is
 * rewritten on load so every option always shows with its current value.
 */
public final class EVConfig {

    private EVConfig() {}

    /** Void Surge on/off. */
    public static boolean SURGE_ENABLED = true;

    /** Multiplier on the surge interval. */
    public static double SURGE_INTERVAL_MULT = 1.0;

    /** Chance of meteors during a surge. */
    public static double METEOR_CHANCE = 0.35;

    /** Shooting-star ambience. */
    public static boolean SHOOTING_STARS = true;

    /**
     * Reads the file if present. Missing or malformed keys keep the current field value. Every
     * option is then written back. If reading fails, the file is still overwritten with the values
     * in effect.
     */
    public static void load() {
        Path file = FabricLoader.getInstance().getConfigDir().resolve("garsazo.properties");
        Properties props = new Properties();
        if (Files.isRegularFile(file)) {
            try (BufferedReader in = Files.newBufferedReader(file)) {
                props.load(in);
            } catch (IOException e) {
                GarsaZo.LOGGER.warning("[Endless Void] config unreadable, using defaults: " + e);
            }
        }

        // Each current field value is the fallback, so a second load() keeps earlier values for
        // keys absent from the file.
        SURGE_ENABLED = bool(props, "voidSurge.enabled", SURGE_ENABLED);
        SURGE_INTERVAL_MULT = dbl(props, "voidSurge.intervalMultiplier", SURGE_INTERVAL_MULT);
        METEOR_CHANCE = dbl(props, "voidSurge.meteorChance", METEOR_CHANCE);
        SHOOTING_STARS = bool(props, "skyfall.shootingStars", SHOOTING_STARS);

        // Rewrite so newly-added options appear in the file.
        props.setProperty("voidSurge.enabled", Boolean.toString(SURGE_ENABLED));
        props.setProperty("voidSurge.intervalMultiplier", Double.toString(SURGE_INTERVAL_MULT));
        props.setProperty("voidSurge.meteorChance", Double.toString(METEOR_CHANCE));
        props.setProperty("skyfall.shootingStars", Boolean.toString(SHOOTING_STARS));
        // Unrecognised keys loaded from the file stay in props and survive the rewrite. store()
        // also writes a timestamp comment line.
        try {
            Files.createDirectories(file.getParent());
            try (BufferedWriter out = Files.newBufferedWriter(file)) {
                props.store(out, "Endless Void configuration");
            }
        } catch (IOException e) {
            GarsaZo.LOGGER.warning("[Endless Void] could not write config: " + e);
        }
    }

    private static boolean bool(Properties p, String key, boolean def) {
        String v = p.getProperty(key);
        // Any text other than "true" (ignoring case) reads as false, not as the default; only a
        // missing key falls back.
        return v == null ? def : Boolean.parseBoolean(v.trim());
    }

    private static double dbl(Properties p, String key, double def) {
        String v = p.getProperty(key);
        if (v == null) {
            return def;
        }
        try {
            // Text that fails to parse returns the default instead of aborting the load.
            return Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
