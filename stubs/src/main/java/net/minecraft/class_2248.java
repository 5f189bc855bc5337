// Stand-in for Minecraft's Block: a kind of block with its states (one per combination of its
// properties) and its item form.
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_2248 extends class_4970 implements class_1935 {
    private final Map<Map<class_2769<?>, Comparable<?>>, class_2680> states = new HashMap<>();
    private final List<class_2769<?>> properties;
    private class_2680 defaultState;

    public class_2248(class_2251 settings) {
        super(settings);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>();
        method_9515(builder);
        this.properties = List.copyOf(builder.properties);
        Map<class_2769<?>, Comparable<?>> values = new LinkedHashMap<>();
        for (class_2769<?> p : properties) values.put(p, p.getValues().iterator().next());
        this.defaultState = stateFor(values);
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {}

    public List<class_2769<?>> getProperties() { return properties; }

    /** The one state of this block holding exactly these property values. */
    class_2680 stateFor(Map<class_2769<?>, Comparable<?>> values) {
        // States are made on first request; Minecraft builds every property combination when the
        // block is made.
        return states.computeIfAbsent(Map.copyOf(values), v -> new class_2680(this, new LinkedHashMap<>(values)));
    }

    public final class_2680 method_9564() { return defaultState; }

    protected final void method_9590(class_2680 state) { defaultState = state; }

    public int getLuminance(class_2680 state) { return settings.luminance.applyAsInt(state); }

    public boolean isCollidable() { return settings.collidable; }

    public boolean isOpaque() { return settings.opaque; }

    public float getHardness() { return settings.hardness; }

    public boolean isReplaceable() { return settings.replaceable; }

    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {}

    /**
     * Empty here; Minecraft's onBreak spawns break particles and emits a block-destroy game event.
     */
    public void method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {}

    /** An entity stands on the block. */
    public void method_9591(class_1937 world, class_2338 pos, class_2680 state, class_1297 entity) {}

    @Override public class_1792 method_8389() {
        for (class_1792 item : class_7923.field_41178) {
            if (item instanceof class_1747 b && b.getBlock() == this) return item;
        }
        return class_1802.AIR;
    }

    public String getTranslationKey() {
        class_2960 id = class_7923.field_41175.method_10221(this);
        return "block." + id.method_12836() + "." + id.method_12832();
    }

    @Override public String toString() {
        class_2960 id = class_7923.field_41175.method_10221(this);
        return "Block{" + id + "}";
    }
}
