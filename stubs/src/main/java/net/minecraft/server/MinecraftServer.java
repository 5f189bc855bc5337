// Stand-in for Minecraft's MinecraftServer: an Overworld and an End, each with its own save storage.
package net.minecraft.server;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_5321;

public class MinecraftServer {
    private final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();
    private final Map<String, Map<String, class_2487>> storage;

    public MinecraftServer() { this(new HashMap<>()); }

    /** A server over existing save storage, as when a saved game is opened again. */
    public MinecraftServer(Map<String, Map<String, class_2487>> storage) {
        this.storage = storage;
        for (class_5321<class_1937> key : java.util.List.of(class_1937.OVERWORLD, class_1937.field_25181)) {
            worlds.put(key, new class_3218(this, key, storage.computeIfAbsent(key.method_29177().toString(), k -> new HashMap<>())));
        }
    }

    public class_3218 method_30002() { return worlds.get(class_1937.OVERWORLD); }

    public class_3218 method_3847(class_5321<class_1937> key) { return worlds.get(key); }

    public Iterable<class_3218> getWorlds() { return worlds.values(); }

    public Map<String, Map<String, class_2487>> getStorage() { return storage; }

    /** Saves every world's states. */
    public void save() {
        for (class_3218 w : worlds.values()) w.method_17983().save();
    }
}
