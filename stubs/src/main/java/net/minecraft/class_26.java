// Stand-in for Minecraft's PersistentStateManager: named states, created or loaded on first use
// and written to the world's storage (a map of name to NBT) when the world saves.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

public class class_26 {
    private final Map<String, class_18> loaded = new HashMap<>();
    private final Map<String, class_2487> disk;

    public class_26(Map<String, class_2487> disk) { this.disk = disk; }

    @SuppressWarnings("unchecked")
    public <T extends class_18> T method_17924(Function<class_2487, T> load, Supplier<T> create, String name) {
        return (T) loaded.computeIfAbsent(name, n -> {
            class_2487 saved = disk.get(n);
            return saved == null ? create.get() : load.apply(saved.method_10562("data").copy());
        });
    }

    /** Writes every dirty state to storage. */
    public void save() {
        loaded.forEach((name, state) -> {
            if (!state.isDirty()) return;
            class_2487 file = new class_2487();
            file.method_10566("data", state.method_75(new class_2487()));
            disk.put(name, file);
            state.setDirty(false);
        });
    }
}
