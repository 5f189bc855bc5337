// Stand-in for Minecraft's LootFunction: changes a rolled stack.
package net.minecraft;

public interface LootFunction {
    class_1799 apply(class_1799 stack, class_5819 random);

    /** Stand-in for LootFunction.Builder. */
    interface Builder {
        LootFunction build();
    }
}
