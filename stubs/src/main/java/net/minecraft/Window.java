// Stand-in for Minecraft's Window: the game window's size in scaled (GUI) pixels.
package net.minecraft;

public class Window {
    private final int scaledWidth, scaledHeight;

    public Window(int scaledWidth, int scaledHeight) {
        this.scaledWidth = scaledWidth;
        this.scaledHeight = scaledHeight;
    }

    public int method_4486() { return scaledWidth; }

    public int method_4502() { return scaledHeight; }
}
