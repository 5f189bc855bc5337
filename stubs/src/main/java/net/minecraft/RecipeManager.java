// Stand-in for Minecraft's RecipeManager: the recipes a world knows.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class RecipeManager {
    private final List<class_1860<?>> recipes = new ArrayList<>();

    public void add(class_1860<?> recipe) { recipes.add(recipe); }

    public Collection<class_1860<?>> method_8126() { return recipes; }
}
