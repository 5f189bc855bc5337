// Stand-in for Minecraft's LootManager: loads the game's loot tables, letting mods modify each as
// it loads (Fabric's LootTableEvents.MODIFY).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.fabricmc.fabric.api.loot.v2.LootTableSource;

public class LootManager {
    private final Map<class_2960, LootTable> tables = new HashMap<>();

    /** Loads a vanilla table (empty here) and hands its builder to the MODIFY listeners. */
    public LootTable load(class_2960 id) {
        return tables.computeIfAbsent(id, k -> {
            LootTable.Builder builder = new LootTable.Builder();
            LootTableEvents.MODIFY.invoker().modifyLootTable(null, this, k, builder, LootTableSource.VANILLA);
            return builder.build();
        });
    }
}
