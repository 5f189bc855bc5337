// Stand-in for Minecraft's DustParticleEffect: a coloured dust particle.
package net.minecraft;

import org.joml.Vector3f;

public class class_2390 implements class_2394 {
    private final Vector3f color;
    private final float scale;

    public class_2390(Vector3f color, float scale) {
        this.color = color;
        // Kept as given, where Minecraft clamps the scale to between 0.01 and 4.
        this.scale = scale;
    }

    public Vector3f getColor() { return color; }

    public float getScale() { return scale; }

    @Override public class_2396<?> method_10295() { return class_2398.DUST; }
}
