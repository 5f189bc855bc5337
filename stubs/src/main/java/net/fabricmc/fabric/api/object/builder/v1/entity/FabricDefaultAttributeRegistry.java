// Stand-in for Fabric API's FabricDefaultAttributeRegistry: gives an entity type its default
// attributes in the game's default attribute registry.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_5132;
import net.minecraft.class_5135;

public final class FabricDefaultAttributeRegistry {
    private FabricDefaultAttributeRegistry() {}

    public static void register(class_1299<? extends class_1309> type, class_5132 container) {
        class_5135.register(type, container);
    }
}
