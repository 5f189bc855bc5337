// Stand-in for Minecraft's BlockState: a block with values for its properties.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_2680 {
    private final class_2248 block;
    private final Map<class_2769<?>, Comparable<?>> values;

    class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    public class_2248 method_26204() { return block; }

    public boolean method_27852(class_2248 other) { return block == other; }

    public boolean method_26215() { return block == class_2246.AIR; }

    public boolean method_28498(class_2769<?> property) { return values.containsKey(property); }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
        return (T) values.get(property);
    }

    public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
        // Nothing checks that the value is one the property allows, which Minecraft does.
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
        Map<class_2769<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return block.stateFor(changed);
    }

    public int getLuminance() { return block.getLuminance(this); }

    public boolean hasCollision() { return !method_26215() && block.isCollidable(); }

    /**
     * Only a full cube or nothing, where Minecraft asks the block for its shape.
     */
    public VoxelShape method_26220(class_1922 world, class_2338 pos) { return hasCollision() ? VoxelShape.FULL : VoxelShape.EMPTY; }

    public boolean method_26216(class_1922 world, class_2338 pos) { return hasCollision() && block.isOpaque(); }

    public boolean method_26206(class_1922 world, class_2338 pos, class_2350 side) { return hasCollision(); }

    public boolean method_26225() { return !method_26215() && block.isOpaque(); }

    public float method_26214(class_1922 world, class_2338 pos) { return block.getHardness(); }

    /**
     * Always false, unlike Minecraft, where blocks with a block entity answer true.
     */
    public boolean method_31709() { return false; }

    public boolean method_45474() { return method_26215() || block.isReplaceable(); }

    @Override public String toString() { return block + (values.isEmpty() ? "" : values.toString()); }
}
