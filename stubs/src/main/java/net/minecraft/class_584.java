// Stand-in for Minecraft's ParrotEntityModel: a small bird whose head follows the look and whose
// wings beat while it is off the ground.
package net.minecraft;

public class class_584 extends class_5597<class_1453> {
    private final class_630 root, head, leftWing, rightWing, leftLeg, rightLeg;

    public class_584(class_630 root) {
        this.root = root;
        this.head = root.method_32086("head");
        this.leftWing = root.method_32086("left_wing");
        this.rightWing = root.method_32086("right_wing");
        this.leftLeg = root.method_32086("left_leg");
        this.rightLeg = root.method_32086("right_leg");
        root.method_32086("body");
        root.method_32086("tail");
    }

    /**
     * Vanilla's parrot head also holds beak and feather child parts; this stub's head is a single
     * box with no children.
     */
    public static class_5607 getTexturedModelData() {
        class_5609 data = new class_5609();
        class_5610 root = data.method_32111();
        root.method_32117("body", class_5606.method_32108().method_32101(2, 8).method_32097(-1.5F, 0, -1.5F, 3, 6, 3), class_5603.method_32090(0, 16.5F, -3));
        root.method_32117("tail", class_5606.method_32108().method_32101(22, 1).method_32097(-1.5F, -1, -1, 3, 4, 1), class_5603.method_32090(0, 21, 1));
        root.method_32117("left_wing", class_5606.method_32108().method_32101(19, 8).method_32097(-0.5F, 0, -1.5F, 1, 5, 3), class_5603.method_32090(1.5F, 17, -3));
        root.method_32117("right_wing", class_5606.method_32108().method_32101(19, 8).method_32097(-0.5F, 0, -1.5F, 1, 5, 3), class_5603.method_32090(-1.5F, 17, -3));
        root.method_32117("head", class_5606.method_32108().method_32101(2, 2).method_32097(-1, -1.5F, -1, 2, 3, 2), class_5603.method_32090(0, 15.5F, -3));
        root.method_32117("left_leg", class_5606.method_32108().method_32101(14, 18).method_32097(-0.5F, 0, -0.5F, 1, 2, 1), class_5603.method_32090(1, 22, -1));
        root.method_32117("right_leg", class_5606.method_32108().method_32101(14, 18).method_32097(-0.5F, 0, -0.5F, 1, 2, 1), class_5603.method_32090(-1, 22, -1));
        return class_5607.method_32110(data, 32, 32);
    }

    @Override public class_630 method_32008() { return root; }

    @Override
    public void method_2819(class_1453 entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
        head.field_3675 = headYaw * (float) Math.PI / 180.0F;
        head.field_3654 = headPitch * (float) Math.PI / 180.0F;
        float flap = entity.method_24828() ? 0.0F : class_3532.method_15374(animationProgress * 1.2F) * 0.6F;
        leftWing.field_3674 = -0.1F - flap;
        rightWing.field_3674 = 0.1F + flap;
        float step = class_3532.method_15362(limbAngle * 0.6F) * limbDistance;
        leftLeg.field_3654 = step;
        rightLeg.field_3654 = -step;
    }
}
