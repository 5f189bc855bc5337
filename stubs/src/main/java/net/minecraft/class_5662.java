// Stand-in for Minecraft's UniformLootNumberProvider: a number between min and max.
package net.minecraft;

public final class class_5662 implements LootNumberProvider {
    private final float min, max;

    private class_5662(float min, float max) {
        this.min = min;
        this.max = max;
    }

    public static class_5662 method_32462(float min, float max) { return new class_5662(min, max); }

    @Override public float nextFloat(class_5819 random) { return min + random.method_43057() * (max - min); }
}
