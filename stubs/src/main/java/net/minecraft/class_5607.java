// Stand-in for Minecraft's TexturedModelData: a model definition with its texture size; builds the
// model's part tree.
package net.minecraft;

public final class class_5607 {
    private final class_5609 data;
    private final int width, height;

    private class_5607(class_5609 data, int width, int height) {
        this.data = data;
        this.width = width;
        this.height = height;
    }

    public static class_5607 method_32110(class_5609 data, int width, int height) { return new class_5607(data, width, height); }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    /** A new root part built from the definition. */
    public class_630 createModel() { return data.method_32111().createPart(); }
}
