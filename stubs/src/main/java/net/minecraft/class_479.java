// Stand-in for Minecraft's CraftingScreen: the crafting table's screen.
package net.minecraft;

public class class_479 extends class_437 {
    public class_479(class_2561 title) { super(title); }
}
