// Stand-in for Minecraft's LocationCheckLootCondition: loot rolls only where a location predicate holds.
package net.minecraft;

public final class class_205 {
    private class_205() {}

    public static LootCondition.Builder method_884(class_2090.class_2091 predicate) {
        class_2090 p = predicate.build();
        return () -> p::test;
    }
}
