// Stand-in for Minecraft's ChunkGenerator: answers terrain heights from a world's blocks.
package net.minecraft;

public class ChunkGenerator {
    private final class_1936 world;

    public ChunkGenerator(class_1936 world) { this.world = world; }

    public int method_18028(int x, int z, class_2902.class_2903 type, HeightLimitView view, NoiseConfig noise) {
        return world.method_8624(type, x, z);
    }
}
