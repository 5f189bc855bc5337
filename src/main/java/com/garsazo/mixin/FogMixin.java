package com.garsazo.mixin;

import com.garsazo.client.ClientSkyFx;
import com.garsazo.event.shim.ViewportEvent;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_4184;
import net.minecraft.class_638;
import net.minecraft.class_758;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Lets {@code ClientSkyFx} adjust the fog color and the fog start/end distances.
 */
@Mixin(class_758.class)
public abstract class FogMixin {
    @Shadow private static float fogRed;
    @Shadow private static float fogGreen;
    @Shadow private static float fogBlue;

    /**
     * Runs at TAIL, so the listener starts from the fog color vanilla already set.
     */
    @Inject(method = "setupColor", at = @At("TAIL"))
    private static void garsazo$fogColor(class_4184 camera, float partialTicks, class_638 level,
                                             int renderDistanceChunks, float bossColorModifier, CallbackInfo ci) {
        // The color is read from the renderer's own fields and written back there as the listener
        // left it, so the shader fog color later set from them carries the change.
        ViewportEvent.ComputeFogColor ev = new ViewportEvent.ComputeFogColor(fogRed, fogGreen, fogBlue);
        ClientSkyFx.onFogColor(ev);
        fogRed = ev.getRed();
        fogGreen = ev.getGreen();
        fogBlue = ev.getBlue();
    }

    /**
     * Runs at TAIL, so the listener sees the start and end distances vanilla just set.
     */
    @Inject(method = "setupFog", at = @At("TAIL"))
    private static void garsazo$fogDensity(class_4184 camera, class_758.class_4596 mode,
                                               float farPlaneDistance, boolean nearFog, float partialTicks, CallbackInfo ci) {
        ViewportEvent.RenderFog ev = new ViewportEvent.RenderFog(
                RenderSystem.getShaderFogStart(), RenderSystem.getShaderFogEnd());
        ClientSkyFx.onFogDensity(ev);
        // The listener cancels when it has set its own distances; otherwise the vanilla ones stay.
        if (!ev.isCanceled()) return;
        RenderSystem.setShaderFogStart(ev.getNearPlaneDistance());
        RenderSystem.setShaderFogEnd(ev.getFarPlaneDistance());
    }
}
