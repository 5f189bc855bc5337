// Stand-in for Minecraft's GameRenderer: renders a frame (the world through the camera with its fog
// and entities, then the HUD, then the open screen) and holds the post-processing effect in use.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;

public class class_757 {
    private final class_310 client;
    private final class_4184 camera = new class_4184();
    private class_2960 postEffect;

    public class_757(class_310 client) { this.client = client; }

    public class_4184 getCamera() { return camera; }

    private void loadEffect(class_2960 id) { postEffect = id; }

    public void method_3207() { postEffect = null; }

    /** The post-processing effect in use, or null. */
    public class_2960 getPostEffect() { return postEffect; }

    /**
     * One frame: with a world and a player, the world then the HUD (HudRenderCallback); then the open
     * screen and its after-render listeners. Hands back what was drawn.
     */
    public class_332 render(int mouseX, int mouseY, float tickDelta) {
        class_332 context = new class_332();
        if (client.field_1687 != null && client.field_1724 != null) {
            renderWorld(tickDelta);
            HudRenderCallback.EVENT.invoker().onHudRender(context, tickDelta);
        }
        class_437 screen = client.field_1755;
        if (screen != null) {
            screen.method_25394(context, mouseX, mouseY, tickDelta);
            ScreenEvents.afterRender(screen).invoker().afterRender(screen, context, mouseX, mouseY, tickDelta);
        }
        return context;
    }

    /** Sets up the camera on the player, the fog colour and distances, then renders every other entity. */
    private void renderWorld(float tickDelta) {
        class_638 world = client.field_1687;
        camera.setup(world, client.field_1724, false, false, tickDelta);
        int viewDistance = client.field_1690.viewDistance;
        class_758.setupColor(camera, tickDelta, world, viewDistance, 0.0F);
        class_758.levelFogColor();
        class_758.setupFog(camera, class_758.class_4596.FOG_TERRAIN, viewDistance * 16.0F, false, tickDelta);
        for (class_1297 entity : world.method_18112()) {
            if (entity != camera.getFocusedEntity()) client.getEntityRenderDispatcher().render(entity, tickDelta);
        }
    }
}
