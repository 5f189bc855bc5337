// Stand-in for Minecraft's VillagerResemblingModel: a villager-like body with folded arms; the head
// follows the look and the legs swing with the walk.
package net.minecraft;

public class class_620<T extends class_1297> extends class_5597<T> {
    private final class_630 root, head, rightLeg, leftLeg;

    public class_620(class_630 root) {
        this.root = root;
        this.head = root.method_32086("head");
        this.rightLeg = root.method_32086("right_leg");
        this.leftLeg = root.method_32086("left_leg");
        root.method_32086("body");
        root.method_32086("arms");
    }

    /**
     * Vanilla's model also gives the head nose and hat child parts and the body a jacket; this
     * stub's parts have no children.
     */
    public static class_5607 getTexturedModelData() {
        class_5609 data = new class_5609();
        class_5610 root = data.method_32111();
        root.method_32117("head", class_5606.method_32108().method_32101(0, 0).method_32097(-4, -10, -4, 8, 10, 8), class_5603.method_32090(0, 0, 0));
        root.method_32117("body", class_5606.method_32108().method_32101(16, 20).method_32097(-4, 0, -3, 8, 12, 6), class_5603.method_32090(0, 0, 0));
        root.method_32117("arms", class_5606.method_32108().method_32101(44, 22).method_32097(-4, 2, -2, 8, 4, 4), class_5603.method_32091(0, 3, -1, -0.75F, 0, 0));
        root.method_32117("right_leg", class_5606.method_32108().method_32101(0, 22).method_32097(-2, 0, -2, 4, 12, 4), class_5603.method_32090(-2, 12, 0));
        root.method_32117("left_leg", class_5606.method_32108().method_32101(0, 22).method_32096().method_32097(-2, 0, -2, 4, 12, 4), class_5603.method_32090(2, 12, 0));
        return class_5607.method_32110(data, 64, 64);
    }

    @Override public class_630 method_32008() { return root; }

    @Override
    public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
        head.field_3675 = headYaw * (float) Math.PI / 180.0F;
        head.field_3654 = headPitch * (float) Math.PI / 180.0F;
        float swing = class_3532.method_15362(limbAngle * 0.6F) * limbDistance;
        rightLeg.field_3654 = swing;
        leftLeg.field_3654 = -swing;
    }
}
