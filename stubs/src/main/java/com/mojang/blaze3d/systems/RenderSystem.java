// Stand-in for Mojang's RenderSystem: the shader fog colour, start and end as plain state.
package com.mojang.blaze3d.systems;

public final class RenderSystem {
    private static final float[] shaderFogColor = {0.0F, 0.0F, 0.0F, 1.0F};
    private static float shaderFogStart;
    private static float shaderFogEnd = 1.0F;

    private RenderSystem() {}

    public static void setShaderFogColor(float red, float green, float blue) {
        shaderFogColor[0] = red;
        shaderFogColor[1] = green;
        shaderFogColor[2] = blue;
    }

    /** Red, green, blue and alpha. */
    public static float[] getShaderFogColor() { return shaderFogColor; }

    public static void setShaderFogStart(float start) { shaderFogStart = start; }

    public static float getShaderFogStart() { return shaderFogStart; }

    public static void setShaderFogEnd(float end) { shaderFogEnd = end; }

    public static float getShaderFogEnd() { return shaderFogEnd; }
}
