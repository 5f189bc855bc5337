// Stand-in for Minecraft's FlyingItemEntityRenderer: draws a thrown entity as the item it shows
// (items are drawn by the item renderer, which the stand-in does not have).
package net.minecraft;

public class class_953<T extends class_1297> extends class_897<T> {
    private static final class_2960 ITEM_ATLAS = new class_2960("textures/atlas/blocks.png");

    public class_953(class_5617.class_5618 context) { super(context); }

    @Override public class_2960 method_3931(T entity) { return ITEM_ATLAS; }
}
