// Stand-in for Minecraft's EmptyEntry: a loot entry yielding nothing.
package net.minecraft;

public final class class_73 {
    private class_73() {}

    public static LeafEntry.Builder method_401() { return new LeafEntry.Builder(null); }
}
