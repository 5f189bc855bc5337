// Stand-in for Minecraft's ItemEntry: a loot entry yielding an item.
package net.minecraft;

public final class class_77 {
    private class_77() {}

    public static LeafEntry.Builder method_411(class_1935 item) { return new LeafEntry.Builder(item.method_8389()); }
}
