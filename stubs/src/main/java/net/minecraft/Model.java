// Stand-in for Minecraft's Model: something drawn from a texture through a render layer (the
// stand-in draws nothing).
package net.minecraft;

import java.util.function.Function;

public abstract class Model {
    private final Function<class_2960, class_1921> layerFactory;

    protected Model(Function<class_2960, class_1921> layerFactory) { this.layerFactory = layerFactory; }

    /** The render layer this model is drawn through with the given texture. */
    public class_1921 getLayer(class_2960 texture) { return layerFactory.apply(texture); }

    /** Draws the model at its current pose: nothing to draw in the stand-in. */
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {}
}
