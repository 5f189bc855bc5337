// Stand-in for Minecraft's Registry: ids mapped to values and back, in registration order.
package net.minecraft;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public interface class_2378<T> extends Iterable<T> {
    T method_10223(class_2960 id);

    class_2960 method_10221(T value);

    boolean method_10250(class_2960 id);

    Set<class_2960> ids();

    /** Adds value under id; used by method_10230. */
    T add(class_2960 id, T value);

    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        registry.add(id, value);
        return value;
    }

    /** A plain registry; a defaulted one answers its default value for unknown ids. */
    final class Simple<T> implements class_2378<T> {
        private final Map<class_2960, T> byId = new LinkedHashMap<>();
        private final Map<T, class_2960> ids = new java.util.IdentityHashMap<>();
        private final class_2960 defaultId;

        public Simple(String defaultId) { this.defaultId = defaultId == null ? null : new class_2960(defaultId); }

        @Override public T method_10223(class_2960 id) {
            T v = byId.get(id);
            return v != null || defaultId == null ? v : byId.get(defaultId);
        }
        @Override public class_2960 method_10221(T value) { return ids.getOrDefault(value, defaultId); }
        @Override public boolean method_10250(class_2960 id) { return byId.containsKey(id); }
        @Override public Set<class_2960> ids() { return byId.keySet(); }
        /**
         * This stub never freezes, so registering late still succeeds, unlike Minecraft, whose
         * built-in registries reject additions once frozen.
         */
        @Override public T add(class_2960 id, T value) {
            if (byId.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id);
            byId.put(id, value);
            ids.put(value, id);
            return value;
        }
        @Override public Iterator<T> iterator() { return byId.values().iterator(); }
    }
}
