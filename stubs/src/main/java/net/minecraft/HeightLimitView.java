// Stand-in for Minecraft's HeightLimitView: the lowest y of a world.
package net.minecraft;

public interface HeightLimitView {
    int method_31607();
}
