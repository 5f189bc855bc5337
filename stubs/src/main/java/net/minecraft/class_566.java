// Stand-in for Minecraft's EndermanEntityModel: a biped with long thin limbs.
package net.minecraft;

public class class_566<T extends class_1309> extends class_572<T> {
    public class_566(class_630 root) { super(root); }

    public static class_5607 getTexturedModelData() { return class_5607.method_32110(bipedData(30, 30), 64, 32); }
}
