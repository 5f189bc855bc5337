// Stand-in for Minecraft's SetCountLootFunction: sets the rolled stack's count.
package net.minecraft;

public final class class_141 {
    private class_141() {}

    public static LootFunction.Builder method_621(LootNumberProvider count) {
        return () -> (stack, random) -> {
            stack.method_7939(Math.round(count.nextFloat(random)));
            return stack;
        };
    }
}
