// Stand-in for Minecraft's CraftingRecipe: a recipe made on a crafting table.
package net.minecraft;

public interface class_3955 extends class_1860<Object> {
}
