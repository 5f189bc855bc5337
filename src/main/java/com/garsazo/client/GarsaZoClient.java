package com.garsazo.client;

import com.garsazo.network.ModNetworking;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_339;

/** Client-only setup: renderers, models, networking and HUD/FX hooks. */
public final class GarsaZoClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ClientReg.registerEntityRenderers();
        ClientReg.registerLayerDefinitions();
        ClientReg.registerParticleProviders();
        ClientReg.onClientSetup();
        ModNetworking.initClient();
        // HUD flash (Blink) and any other client GUI cosmetics.
        net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback.EVENT.register(
                (graphics, tickDelta) -> ClientSkyFx.onRenderGui(new com.garsazo.event.shim.RenderGuiEvent.Post(graphics)));
        // Per-tick client work: sky effects and music.
        net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents.END_CLIENT_TICK.register(mc -> {
            // With no player, as on menus, the sky effects are skipped, but the music director
            // still runs on every tick.
            if (mc.field_1724 != null) {
                ClientSkyFx.onClientTick(new com.garsazo.event.shim.PlayerTickEvent.Post(mc.field_1724));
            }
            ClientMusicDirector.onClientTick();
        });
        // Screen init hook; widgets added by handlers are placed on the screen.
        net.fabricmc.fabric.api.client.screen.v1.ScreenEvents.AFTER_INIT.register((mc, screen, w, h) -> {
            // Handlers pass listeners back, and only widget instances are added to the screen's
            // button list. Any other listener is dropped.
            com.garsazo.event.shim.ScreenEvent.Init.Post event = new com.garsazo.event.shim.ScreenEvent.Init.Post(screen,
                    listener -> {
                        if (listener instanceof class_339 widget) {
                            net.fabricmc.fabric.api.client.screen.v1.Screens.getButtons(screen).add(widget);
                        }
                    });
            ClientGameEvents.onScreenInit(event);
        });
        // Death screen overlay, drawn after each screen renders.
        net.fabricmc.fabric.api.client.screen.v1.ScreenEvents.AFTER_INIT.register((mc, screen, w, h) ->
                net.fabricmc.fabric.api.client.screen.v1.ScreenEvents.afterRender(screen).register((scr, graphics, mx, my, dt) ->
                        ClientSkyFx.onDeathScreen(new com.garsazo.event.shim.ScreenEvent.Render.Post(scr, graphics))));
    }
}
