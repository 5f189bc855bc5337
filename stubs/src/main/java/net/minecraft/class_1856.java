// Stand-in for Minecraft's Ingredient: which items fit a recipe slot.
package net.minecraft;

import java.util.Arrays;

public final class class_1856 {
    public static final class_1856 EMPTY = new class_1856(new class_1799[0]);

    private final class_1799[] stacks;

    private class_1856(class_1799[] stacks) { this.stacks = stacks; }

    public static class_1856 method_8091(class_1935... items) {
        return new class_1856(Arrays.stream(items).map(class_1799::new).toArray(class_1799[]::new));
    }

    public class_1799[] method_8105() { return stacks; }

    /**
     * An empty ingredient matches nothing here; Minecraft's matches an empty stack.
     */
    public boolean test(class_1799 stack) {
        for (class_1799 s : stacks) if (s.method_7909() == stack.method_7909() && !stack.method_7960()) return true;
        return false;
    }

    public boolean isEmpty() { return stacks.length == 0; }
}
