// Stand-in for Minecraft's TrackedData: the key of one value an entity's data tracker holds.
package net.minecraft;

public final class class_2940<T> {
    private final int id;

    class_2940(int id) { this.id = id; }

    public int getId() { return id; }
}
