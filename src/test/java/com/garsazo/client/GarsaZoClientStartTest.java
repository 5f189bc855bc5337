/*
 * Boots the loader and a client in a bare world, then spawns and renders one instance of each
 * registered entity type in the garsazo namespace. It also builds the model of every model layer
 * provider and checks by reflection that the client mixins reached the renderer, camera and fog
 * classes.
 */
package com.garsazo.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garsazo.mixin.GameRendererAccessor;

import java.util.Arrays;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.loader.impl.Launcher;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4184;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_757;
import net.minecraft.class_758;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class GarsaZoClientStartTest {
    /**
     * Matches by substring over declared methods, so a handler whose merged name carries a prefix
     * or suffix still counts.
     */
    private static boolean hasHandler(Class<?> target, String name) {
        return Arrays.stream(target.getDeclaredMethods()).anyMatch(m -> m.getName().contains(name));
    }

    @Test
    void everyEntityRendersEveryLayerBuildsAndTheClientMixinsApply() throws Exception {
        Launcher.boot();
        class_310 client = new class_310();
        class_638 world = new class_638(class_1937.field_25181);
        client.joinWorld(world, new class_746(world));
        // The dispatcher is reloaded before the loop so that its renderers exist when each entity
        // is looked up.
        client.getEntityRenderDispatcher().reload();
        int types = 0;
        for (class_2960 id : class_7923.field_41177.ids()) {
            // Types from other namespaces are skipped, so the expected 34 counts only this mod's
            // types.
            if (!id.method_12836().equals("garsazo")) continue;
            class_1299<?> type = class_7923.field_41177.method_10223(id);
            class_1297 entity = type.method_5883(world);
            assertNotNull(client.getEntityRenderDispatcher().getRenderer(entity), id.toString());
            // Renders at a partial tick of 0.5; any type whose renderer throws fails the test.
            client.getEntityRenderDispatcher().render(entity, 0.5F);
            types++;
        }
        assertEquals(34, types);
        assertEquals(6, EntityModelLayerRegistry.getProviders().size());
        EntityModelLayerRegistry.getProviders().values().forEach(p -> assertNotNull(p.createModelData().createModel()));
        // The accessor interface is mixed into the renderer class, so that class is assignable to
        // it.
        assertTrue(GameRendererAccessor.class.isAssignableFrom(class_757.class));
        assertTrue(hasHandler(class_4184.class, "bankRoll"));
        assertTrue(hasHandler(class_758.class, "fogColor") && hasHandler(class_758.class, "fogDensity"));
    }
}
