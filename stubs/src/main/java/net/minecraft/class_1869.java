// Stand-in for Minecraft's ShapedRecipe: a crafting recipe with its ingredients laid out in a grid.
package net.minecraft;

public class class_1869 implements class_3955 {
    private final class_2960 id;
    private final int width, height;
    private final class_2371<class_1856> ingredients;
    private final class_1799 output;

    public class_1869(class_2960 id, int width, int height, class_2371<class_1856> ingredients, class_1799 output) {
        this.id = id;
        this.width = width;
        this.height = height;
        this.ingredients = ingredients;
        this.output = output;
    }

    public class_2960 getId() { return id; }

    public int method_8150() { return width; }

    public int method_8158() { return height; }

    @Override public class_2371<class_1856> method_8117() { return ingredients; }

    @Override public class_1799 method_8110(DynamicRegistryManager registryManager) { return output; }
}
