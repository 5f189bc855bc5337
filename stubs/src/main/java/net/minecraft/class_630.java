// Stand-in for Minecraft's ModelPart: one named part of a model, with its boxes, its pivot and
// rotation (the pose), and its child parts.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public final class class_630 {
    public float pivotX;
    public float field_3656;
    public float pivotZ;
    public float field_3654;
    public float field_3675;
    public float field_3674;
    public boolean visible = true;
    private final List<Cuboid> cuboids;
    private final Map<String, class_630> children;

    public class_630(List<Cuboid> cuboids, Map<String, class_630> children) {
        this.cuboids = cuboids;
        this.children = children;
    }

    /** A box of the part: its texture offset, corner, size and whether its texture is mirrored. */
    public record Cuboid(int u, int v, float x, float y, float z, float sizeX, float sizeY, float sizeZ, boolean mirror) {}

    public class_630 method_32086(String name) {
        class_630 child = children.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }

    public boolean hasChild(String name) { return children.containsKey(name); }

    public Map<String, class_630> getChildren() { return children; }

    public List<Cuboid> getCuboids() { return cuboids; }

    /** Sets the pivot and rotation from a transform. */
    public void setTransform(class_5603 t) {
        pivotX = t.pivotX;
        field_3656 = t.pivotY;
        pivotZ = t.pivotZ;
        field_3654 = t.pitch;
        field_3675 = t.yaw;
        field_3674 = t.roll;
    }
}
