// Stand-in for Minecraft's ModelPartBuilder: collects the boxes of a model part.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_5606 {
    private final List<class_630.Cuboid> cuboids = new ArrayList<>();
    private int u, v;
    private boolean mirror;

    private class_5606() {}

    public static class_5606 method_32108() { return new class_5606(); }

    /** The texture offset of the boxes added next. */
    public class_5606 method_32101(int u, int v) {
        this.u = u;
        this.v = v;
        return this;
    }

    /** Mirrors the texture of the boxes added next. */
    public class_5606 method_32096() {
        mirror = true;
        return this;
    }

    public class_5606 method_32097(float x, float y, float z, float sizeX, float sizeY, float sizeZ) {
        cuboids.add(new class_630.Cuboid(u, v, x, y, z, sizeX, sizeY, sizeZ, mirror));
        return this;
    }

    public List<class_630.Cuboid> build() { return List.copyOf(cuboids); }
}
