// Stand-in for Minecraft's MinecraftServer: an Overworld and an End (each with its own save
// storage), the player list, the advancement and loot loaders; a tick ticks each world, then
// fires END_SERVER_TICK.
package net.minecraft.server;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.LootManager;
import net.minecraft.PlayerManager;
import net.minecraft.ServerAdvancementLoader;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_2487;
import net.minecraft.class_3195;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;

public class MinecraftServer {
    private final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();
    private final Map<String, Map<String, class_2487>> storage;
    private final PlayerManager playerManager = new PlayerManager(this);
    private final ServerAdvancementLoader advancements = new ServerAdvancementLoader();
    private final LootManager lootManager = new LootManager();
    private final class_2378<class_3195> structureRegistry = new class_2378.Simple<>(null);
    private int ticks;

    public MinecraftServer() { this(new HashMap<>()); }

    /** A server over existing save storage, as when a saved game is opened again. */
    public MinecraftServer(Map<String, Map<String, class_2487>> storage) {
        this.storage = storage;
        for (class_5321<class_1937> key : List.of(class_1937.OVERWORLD, class_1937.field_25181)) {
            worlds.put(key, new class_3218(this, key, storage.computeIfAbsent(key.method_29177().toString(), k -> new HashMap<>())));
        }
        for (String table : List.of("chests/end_city_treasure", "entities/ender_dragon", "gameplay/fishing")) {
            lootManager.load(new class_2960("minecraft", table));
        }
    }

    public class_3218 method_30002() { return worlds.get(class_1937.OVERWORLD); }

    public class_3218 method_3847(class_5321<class_1937> key) { return worlds.get(key); }

    public Iterable<class_3218> getWorlds() { return worlds.values(); }

    public PlayerManager method_3760() { return playerManager; }

    public ServerAdvancementLoader method_3851() { return advancements; }

    public LootManager getLootManager() { return lootManager; }

    public int getTicks() { return ticks; }

    /** The structures of this save (data-driven in the game; registered by whoever builds the world). */
    public class_2378<class_3195> getStructureRegistry() { return structureRegistry; }

    public Map<String, Map<String, class_2487>> getStorage() { return storage; }

    /** A player joins: placed in the world at (x, y, z), listed, then JOIN fires. */
    public class_3222 join(class_3218 world, double x, double y, double z) {
        class_3222 player = new class_3222(world);
        player.method_5814(x, y, z);
        world.method_8649(player);
        playerManager.method_14571().add(player);
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(player.networkHandler, null, this);
        return player;
    }

    /** One server tick: every world, then END_SERVER_TICK. */
    public void tick() {
        ticks++;
        for (class_3218 w : worlds.values()) w.tick();
        playerManager.method_14571().removeIf(p -> p.isRemoved());
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }

    public void tick(int n) {
        for (int i = 0; i < n; i++) tick();
    }

    /** Saves every world's states. */
    public void save() {
        for (class_3218 w : worlds.values()) w.method_17983().save();
    }
}
