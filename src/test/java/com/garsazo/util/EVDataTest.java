/*
 * Checks that the entity data bag from EVData.of is saved under GarsaZoData, read back into a new
 * entity, and left out of the save when nothing was written to it.
 */
package com.garsazo.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1297;
import net.minecraft.class_2487;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

class EVDataTest {
    private static class_1297 entity(MinecraftServer server) {
        // A bare anonymous entity in the overworld, enough for saveWithoutId and load.
        return new class_1297(null, server.method_30002()) {};
    }

    @Test
    void bagIsSavedUnderGarsaZoDataAndLoadedBack() {
        MinecraftServer server = new MinecraftServer();
        class_1297 first = entity(server);
        EVData.of(first).method_10569("evCooldown", 42);

        class_2487 saved = first.saveWithoutId(new class_2487());
        assertEquals(42, saved.method_10562("GarsaZoData").method_10550("evCooldown"));

        class_1297 loaded = entity(server);
        loaded.load(saved);
        assertEquals(42, EVData.of(loaded).method_10550("evCooldown"));
    }

    @Test
    void emptyBagIsNotWritten() {
        class_1297 e = entity(new MinecraftServer());
        EVData.of(e);
        assertTrue(!e.saveWithoutId(new class_2487()).method_10545("GarsaZoData"));
    }
}
