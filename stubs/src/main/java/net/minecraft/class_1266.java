// Stand-in for Minecraft's LocalDifficulty: how hard the game is at a place.
package net.minecraft;

public class class_1266 {
}
