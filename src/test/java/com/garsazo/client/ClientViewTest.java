/*
 * Drives a test server and client through TestHost and checks what the client draws: fog color and
 * fog distances read back from RenderSystem, the camera rotation while riding a drake and after
 * getting off, and the post-processing shader picked by a status effect. Each value is read only
 * after a rendered frame or a client tick has run. Static client state such as the eclipse flag is
 * set directly where a packet is not needed.
 */
package com.garsazo.client;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garsazo.TestHost;
import com.garsazo.entity.AetherDrakeEntity;
import com.garsazo.network.ModNetworking;
import com.garsazo.registry.ModEffects;
import com.garsazo.registry.ModEntities;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.Arrays;

import net.minecraft.class_1293;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_746;
import net.minecraft.server.MinecraftServer;

import org.joml.Quaternionf;
import org.junit.jupiter.api.Test;

/** Fog, camera and post effects of the client view (A10, D5, G8). */
class ClientViewTest {
    /**
     * Renders one frame with zero arguments so the fog color is current, then copies only the
     * first three channels of the shader fog color and drops the fourth, so the result compares
     * with plain RGB arrays.
     */
    private static float[] fogColor(class_310 c) {
        c.field_1773.render(0, 0, 0);
        return Arrays.copyOf(RenderSystem.getShaderFogColor(), 3);
    }

    /**
     * Renders one frame the same way, then returns the fog start and end distances as a
     * two-element array.
     */
    private static float[] fogRange(class_310 c) {
        c.field_1773.render(0, 0, 0);
        return new float[] {RenderSystem.getShaderFogStart(), RenderSystem.getShaderFogEnd()};
    }

    @Test
    void eclipsePacketTintsTheFogOnTheClientThread() {
        MinecraftServer server = TestHost.server();
        class_3222 sp = server.join(TestHost.end(server), 0, 64, 0);
        class_310 c = TestHost.client(0, 64, 0);
        ModNetworking.sendEclipse(sp, false);
        c.tick();
        ModNetworking.sendEclipse(sp, true);
        // Right after the packet is sent the color is still the untinted one; the tint shows only
        // after the next client tick, where the packet's work runs.
        assertArrayEquals(new float[] {0.09F, 0.07F, 0.11F}, fogColor(c));
        c.tick();
        assertArrayEquals(new float[] {0.027F, 0.0182F, 0.0662F}, fogColor(c), 1e-6F);
        // A broadcast to the whole server also reaches this client, and after one tick the fog is
        // back to the untinted color.
        ModNetworking.broadcastEclipse(server, false);
        c.tick();
        assertArrayEquals(new float[] {0.09F, 0.07F, 0.11F}, fogColor(c));
    }

    @Test
    void fogThickensBelowY24AndUnderTheEclipse() {
        // The eclipse flag is static, so it is reset first so that it does not carry over from
        // another test into these fog numbers.
        ClientSkyFx.setEclipseActive(false);
        class_310 c = TestHost.client(0, 64, 0);
        c.field_1724.method_5808(0, 12, 0, 0, 0);
        // At y 12 the start is 104.4, which is 0.725 of the 144 seen at y 64 without eclipse; the
        // end stays at 192.
        assertArrayEquals(new float[] {104.4F, 192}, fogRange(c), 1e-3F);
        ClientSkyFx.setEclipseActive(true);
        // Below y 24 the eclipse pulls in only the end: 192 × 0.82 = 157.44.
        assertArrayEquals(new float[] {104.4F, 157.44F}, fogRange(c), 1e-3F);
        c.field_1724.method_5808(0, 64, 0, 0, 0);
        // Above y 24 the eclipse pulls in the start instead, 144 × 0.9 = 129.6, and leaves the end
        // alone.
        assertArrayEquals(new float[] {129.6F, 192}, fogRange(c), 1e-3F);
        ClientSkyFx.setEclipseActive(false);
        assertArrayEquals(new float[] {144, 192}, fogRange(c), 1e-3F);
    }

    @Test
    void cameraBanksWithTheRiddenDrakesTurnAndLevelsAfterDismount() {
        class_310 c = TestHost.client(0, 64, 0);
        class_746 p = c.field_1724;
        AetherDrakeEntity drake = ModEntities.AETHER_DRAKE.method_5883(c.field_1687);
        drake.method_5808(0, 64, 0, 0, 0);
        drake.method_6173(true);
        c.field_1687.method_8649(drake);
        p.method_5804(drake);
        c.tick();
        c.field_1773.render(0, 0, 0);
        p.method_36456(2);
        c.tick();
        c.field_1773.render(0, 0, 0);
        // For yaw 2 the level camera is a -2 degree turn about Y; the banked one adds a -1.2
        // degree roll about Z, so the expected bank is 0.6 of the 2 degree turn.
        Quaternionf level = new Quaternionf().rotationYXZ((float) Math.toRadians(-2), 0, 0);
        Quaternionf banked = new Quaternionf(level).rotateZ((float) Math.toRadians(-1.2));
        // The actual rotation is printed as the failure message.
        assertTrue(banked.equals(c.field_1773.getCamera().getRotation(), 1e-5F), c.field_1773.getCamera().getRotation().toString());
        p.stopRiding();
        // After getting off, the camera gets 25 rendered frames to return to level, checked within
        // 1e-6.
        for (int i = 0; i < 25; i++) c.field_1773.render(0, 0, 0);
        assertTrue(level.equals(c.field_1773.getCamera().getRotation(), 1e-6F));
    }

    @Test
    void wraithsightLoadsTheInvertPostEffectWhileActive() {
        class_310 c = TestHost.client(0, 64, 0);
        // The effect lasts 200 ticks, far longer than the single tick run before the check.
        c.field_1724.method_6092(new class_1293(ModEffects.WRAITHSIGHT, 200));
        c.tick();
        // The invert shader is set on the tick after the effect is added, and cleared to null on
        // the tick after it is removed.
        assertEquals(new class_2960("shaders/post/invert.json"), c.field_1773.getPostEffect());
        c.field_1724.method_6016(ModEffects.WRAITHSIGHT);
        c.tick();
        assertNull(c.field_1773.getPostEffect());
    }
}
