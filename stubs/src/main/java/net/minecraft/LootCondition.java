// Stand-in for Minecraft's LootCondition: a test on where loot rolls.
package net.minecraft;

public interface LootCondition {
    boolean test(class_1937 world, class_243 origin);

    /** Stand-in for LootCondition.Builder. */
    interface Builder {
        LootCondition build();
    }
}
