// Stand-in for Minecraft's ModelPredicateProviderRegistry: the model properties of each item, by id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_5272 {
    private static final Map<class_1792, Map<class_2960, ClampedModelPredicateProvider>> ITEM_SPECIFIC = new HashMap<>();

    private class_5272() {}

    public static void method_27879(class_1792 item, class_2960 id, ClampedModelPredicateProvider provider) {
        ITEM_SPECIFIC.computeIfAbsent(item, i -> new HashMap<>()).put(id, provider);
    }

    /** The item's property of that id, or null. */
    public static ClampedModelPredicateProvider get(class_1792 item, class_2960 id) {
        Map<class_2960, ClampedModelPredicateProvider> props = ITEM_SPECIFIC.get(item);
        return props == null ? null : props.get(id);
    }
}
