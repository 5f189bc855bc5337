// Stand-in for Minecraft's SpawnRestriction: where and when each entity type may spawn naturally.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1317 {
    private class_1317() {}

    private record Entry(class_1319 location, class_2902.class_2903 heightmap, SpawnPredicate<?> predicate) {}

    private static final Map<class_1299<?>, Entry> RESTRICTIONS = new HashMap<>();

    /** Stand-in for SpawnRestriction.SpawnPredicate. */
    @FunctionalInterface
    public interface SpawnPredicate<T extends class_1297> {
        boolean test(class_1299<T> type, class_5425 world, class_3730 reason, class_2338 pos, class_5819 random);
    }

    public static <T extends class_1308> void method_20637(class_1299<T> type, class_1319 location,
            class_2902.class_2903 heightmap, SpawnPredicate<T> predicate) {
        if (RESTRICTIONS.putIfAbsent(type, new Entry(location, heightmap, predicate)) != null) {
            throw new IllegalStateException("Restriction already registered for " + type);
        }
    }

    public static boolean isRegistered(class_1299<?> type) { return RESTRICTIONS.containsKey(type); }

    /** Asks the type's spawn predicate; a type without one may spawn anywhere. */
    @SuppressWarnings("unchecked")
    public static <T extends class_1297> boolean canSpawn(class_1299<T> type, class_5425 world, class_3730 reason, class_2338 pos, class_5819 random) {
        Entry e = RESTRICTIONS.get(type);
        return e == null || ((SpawnPredicate<T>) e.predicate()).test(type, world, reason, pos, random);
    }

    /** Stand-in for SpawnRestriction.Location. */
    public enum class_1319 { field_6317, field_19350 }
}
