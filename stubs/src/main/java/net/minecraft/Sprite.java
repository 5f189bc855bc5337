// Stand-in for Minecraft's Sprite: one texture image, by its id.
package net.minecraft;

public record Sprite(class_2960 id) {}
