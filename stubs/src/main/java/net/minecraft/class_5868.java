// Stand-in for Minecraft's HeightContext: where a height provider picks its height.
package net.minecraft;

public class class_5868 {
    private final int minY;

    public class_5868(ChunkGenerator generator, HeightLimitView world) { this.minY = world.method_31607(); }

    public int getMinY() { return minY; }
}
