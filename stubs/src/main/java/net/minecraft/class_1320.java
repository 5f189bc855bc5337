// Stand-in for Minecraft's EntityAttribute: a named number with a default and bounds.
package net.minecraft;

public class class_1320 {
    private final String name;
    private final double fallback, min, max;

    public class_1320(String name, double fallback, double min, double max) {
        this.name = name;
        this.fallback = fallback;
        this.min = min;
        this.max = max;
    }

    public double getDefaultValue() { return fallback; }

    public double clamp(double v) { return Math.max(min, Math.min(max, v)); }

    @Override public String toString() { return name; }
}
