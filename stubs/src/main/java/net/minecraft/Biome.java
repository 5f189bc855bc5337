// Stand-in for Minecraft's Biome: a named climate region; only its id matters here.
package net.minecraft;

public final class Biome {
    public static final class_5321<class_2378<Biome>> REGISTRY = class_5321.ofRegistry(new class_2960("worldgen/biome"));
}
