// Stand-in for Minecraft's MathHelper: plain math helpers.
package net.minecraft;

public final class class_3532 {
    private class_3532() {}

    public static double method_15349(double y, double x) { return Math.atan2(y, x); }
    public static double method_15350(double v, double min, double max) { return v < min ? min : Math.min(v, max); }
    public static float method_15363(float v, float min, float max) { return v < min ? min : Math.min(v, max); }
    /**
     * These give exact Math values. The game's MathHelper reads sine from a lookup table, so its
     * results differ slightly.
     */
    public static float method_15362(float v) { return (float) Math.cos(v); }
    public static float method_15374(float v) { return (float) Math.sin(v); }
    public static int method_15375(float v) { return (int) Math.floor(v); }

    public static float method_15393(float degrees) {
        float d = degrees % 360.0F;
        if (d >= 180.0F) d -= 360.0F;
        if (d < -180.0F) d += 360.0F;
        return d;
    }
}
