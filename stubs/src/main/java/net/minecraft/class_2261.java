// Stand-in for Minecraft's PlantBlock: a plant with no collision that stays only on fitting ground.
package net.minecraft;

public class class_2261 extends class_2248 {
    public class_2261(class_2251 settings) { super(settings); }

    /** Vanilla plants take dirt-like ground; the stand-in's worlds have none of it. */
    protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) { return false; }

    @Override public boolean method_9558(class_2680 state, class_1936 world, class_2338 pos) {
        class_2338 below = pos.method_10074();
        return method_9695(world.method_8320(below), world, below);
    }
}
