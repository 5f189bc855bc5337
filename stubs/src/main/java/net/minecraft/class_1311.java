// Stand-in for Minecraft's SpawnGroup: the natural-spawning group of an entity type.
package net.minecraft;

public enum class_1311 {
    field_6302(false), field_6294(true), field_6303(true), field_17715(true);

    private final boolean peaceful;

    class_1311(boolean peaceful) { this.peaceful = peaceful; }

    public boolean method_6136() { return peaceful; }
}
