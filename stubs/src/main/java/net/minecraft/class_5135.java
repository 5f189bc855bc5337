// Stand-in for Minecraft's DefaultAttributeRegistry: each living entity type's default attributes.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_5135 {
    private class_5135() {}

    /**
     * Holds four entity types only, while Minecraft's table covers every living entity type.
     */
    private static final Map<class_1299<? extends class_1309>, class_5132> SUPPLIERS = new HashMap<>(Map.of(
            class_1299.field_6116, class_1510.method_26903().method_26866(),
            class_1299.field_6128, class_1559.createEndermiteAttributes().method_26866(),
            class_1299.WOLF, class_1493.createWolfAttributes().method_26866(),
            class_1299.PLAYER, class_1657.createPlayerAttributes().method_26866()));

    public static class_5132 get(class_1299<? extends class_1309> type) {
        class_5132 c = SUPPLIERS.get(type);
        if (c == null) throw new IllegalStateException("No default attributes for " + type);
        return c;
    }

    public static boolean hasDefinitionFor(class_1299<?> type) { return SUPPLIERS.containsKey(type); }

    public static void register(class_1299<? extends class_1309> type, class_5132 container) { SUPPLIERS.put(type, container); }
}
