// Stand-in for Minecraft's BackgroundRenderer: works out the fog colour (by dimension) and sets the
// shader fog colour from it, and the fog start and end distances (from the view distance).
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

public class class_758 {
    private static float fogRed, fogGreen, fogBlue;

    /** The End's fog is a dark violet; any other dimension's a pale sky blue. */
    public static void setupColor(class_4184 camera, float tickDelta, class_638 world, int viewDistance, float skyDarkness) {
        boolean end = world != null && world.method_27983() == class_1937.field_25181;
        fogRed = end ? 0.09F : 0.75F;
        fogGreen = end ? 0.07F : 0.85F;
        fogBlue = end ? 0.11F : 1.0F;
    }

    /** Sets the shader fog colour from the one setupColor worked out. */
    public static void levelFogColor() { RenderSystem.setShaderFogColor(fogRed, fogGreen, fogBlue); }

    /** Thick fog starts close and ends at half the distance; otherwise fog starts at three quarters of it. */
    public static void setupFog(class_4184 camera, class_4596 fogType, float viewDistance, boolean thickFog, float tickDelta) {
        RenderSystem.setShaderFogStart(thickFog ? viewDistance * 0.05F : viewDistance * 0.75F);
        RenderSystem.setShaderFogEnd(thickFog ? viewDistance * 0.5F : viewDistance);
    }

    /** Stand-in for BackgroundRenderer.FogType. */
    public enum class_4596 { FOG_SKY, FOG_TERRAIN }
}
