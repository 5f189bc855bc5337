// Stand-in for Fabric API's LootTableEvents: MODIFY lets mods add pools while a loot table loads.
package net.fabricmc.fabric.api.loot.v2;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_2960;
import net.minecraft.LootTable;
import net.minecraft.LootManager;

public final class LootTableEvents {
    private LootTableEvents() {}

    public static final Event<Modify> MODIFY = Event.create(listeners -> (resources, loot, id, builder, source) -> {
        for (Modify l : listeners) l.modifyLootTable(resources, loot, id, builder, source);
    });

    @FunctionalInterface
    public interface Modify {
        void modifyLootTable(Object resourceManager, LootManager lootManager, class_2960 id, LootTable.Builder tableBuilder, LootTableSource source);
    }
}
