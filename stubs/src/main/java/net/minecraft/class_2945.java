// Stand-in for Minecraft's DataTracker: an entity's synced values by key.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
    private static int nextId;
    private final Map<Integer, Object> values = new HashMap<>();

    public class_2945(class_1297 entity) {}

    /**
     * Owner and handler are ignored: ids come from one counter for all classes, not per class as
     * in Minecraft.
     */
    public static <T> class_2940<T> method_12791(Class<? extends class_1297> owner, class_2943.TrackedDataHandler<T> handler) {
        return new class_2940<>(nextId++);
    }

    public <T> void method_12784(class_2940<T> key, T value) {
        if (values.putIfAbsent(key.getId(), value) != null) throw new IllegalArgumentException("Duplicate id value for " + key.getId());
    }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> key) {
        if (!values.containsKey(key.getId())) throw new IllegalArgumentException("Unknown data tracker key " + key.getId());
        return (T) values.get(key.getId());
    }

    public <T> void method_12778(class_2940<T> key, T value) {
        method_12789(key);
        values.put(key.getId(), value);
    }
}
