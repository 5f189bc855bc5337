/*
 * Boots the game once for the whole class, then checks that the mod's objects reached the
 * registries, that a vanilla type's default attributes hold changed values, that the mod's entity
 * types have attributes and spawn rules, and that a server with players in two levels runs 400
 * ticks.
 */
package com.garsazo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garsazo.registry.ModEntities;
import com.garsazo.registry.ModItems;

import net.fabricmc.loader.impl.Launcher;
import net.minecraft.class_1299;
import net.minecraft.class_1317;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5135;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GarsaZoStartTest {
    /**
     * Runs once before any test, so every test shares one booted game and its filled registries.
     */
    @BeforeAll
    static void start() throws Exception {
        Launcher.boot();
    }

    /**
     * Uses the path as the failure message, so a failed check names the missing object.
     */
    private static void registered(class_2378<?> registry, String path) {
        assertTrue(registry.method_10250(GarsaZo.id(path)), path);
    }

    @Test
    void everyRegistryHoldsTheModsObjects() {
        registered(class_7923.field_41178, "void_compass");
        registered(class_7923.field_41178, "echo_node");
        // The same path must exist in both of the first two registries checked, so one id names
        // two kinds of object.
        registered(class_7923.field_41175, "echo_node");
        registered(class_7923.field_41177, "void_sovereign");
        registered(class_7923.field_41174, "void_sickness");
        registered(class_7923.field_41179, "voidstep");
        registered(class_7923.field_41180, "void_sparks");
        registered(class_7923.field_41144, "endless_spire");
        registered(class_7923.field_41147, "end_jigsaw");
        // The id must also resolve to the very object in ModItems.VOID_COMPASS, not just to some
        // entry.
        assertEquals(ModItems.VOID_COMPASS, class_7923.field_41178.method_10223(GarsaZo.id("void_compass")));
        // These two registries are only checked for at least one garsazo entry, not for a given
        // path.
        assertTrue(class_7923.field_41172.ids().stream().anyMatch(id -> id.method_12836().equals("garsazo")));
        assertTrue(class_7923.field_41176.ids().stream().anyMatch(id -> id.method_12836().equals("garsazo")));
    }

    @Test
    void enderDragonIsTougherThroughTheAccessor() {
        // Reads the shared default attribute table for this type, not a freshly built entity.
        class_5132 dragon = class_5135.get(class_1299.field_6116);
        assertEquals(320.0, dragon.getBaseValue(class_5134.field_23716));
        assertEquals(8.0, dragon.getBaseValue(class_5134.field_23724));
    }

    @Test
    void livingTypesHaveAttributesAndSpawnRules() {
        int attributes = 0, rules = 0;
        // Only garsazo ids count; the two counts are independent, so exact totals catch any type
        // added or dropped.
        for (class_2960 id : class_7923.field_41177.ids()) {
            if (!id.method_12836().equals("garsazo")) continue;
            class_1299<?> type = class_7923.field_41177.method_10223(id);
            if (class_5135.hasDefinitionFor(type)) attributes++;
            if (class_1317.isRegistered(type)) rules++;
        }
        assertEquals(29, attributes);
        assertEquals(26, rules);
        assertTrue(class_1317.isRegistered(ModEntities.SKY_MANTA));
    }

    @Test
    void serverWithAPlayerTicksThroughEveryHandler() {
        MinecraftServer server = new MinecraftServer();
        // Only the first join must return non-null; both place a player at block centre x 0.5, z
        // 0.5, height 64.
        assertNotNull(server.join(server.method_3847(class_1937.field_25181), 0.5, 64, 0.5));
        server.join(server.method_30002(), 0.5, 64, 0.5);
        server.tick(400);
        assertEquals(400, server.getTicks());
    }
}
