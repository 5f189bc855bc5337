// Stand-in for Minecraft's DynamicRegistryManager: the registries a world was loaded with.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class DynamicRegistryManager {
    private final Map<class_5321<?>, class_2378<?>> registries = new HashMap<>();

    /**
     * Unlike the game's manager, registries can be added after construction here.
     */
    public <T> void put(class_5321<? extends class_2378<T>> key, class_2378<T> registry) { registries.put(key, registry); }

    @SuppressWarnings("unchecked")
    public <T> Optional<class_2378<T>> method_33310(class_5321<? extends class_2378<? extends T>> key) {
        return Optional.ofNullable((class_2378<T>) registries.get(key));
    }
}
