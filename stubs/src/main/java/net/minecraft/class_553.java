// Stand-in for Minecraft's BatEntityModel: a head and a body with two wings that flap with age.
package net.minecraft;

public class class_553 extends class_5597<class_1420> {
    private final class_630 root, head, rightWing, leftWing;

    public class_553(class_630 root) {
        this.root = root;
        this.head = root.method_32086("head");
        class_630 body = root.method_32086("body");
        this.rightWing = body.method_32086("right_wing");
        this.leftWing = body.method_32086("left_wing");
    }

    /**
     * Builds no ears or wing tips, which Minecraft's bat model has.
     */
    public static class_5607 getTexturedModelData() {
        class_5609 data = new class_5609();
        class_5610 root = data.method_32111();
        root.method_32117("head", class_5606.method_32108().method_32101(0, 0).method_32097(-3, -3, -3, 6, 6, 6), class_5603.method_32090(0, 17, 0));
        class_5610 body = root.method_32117("body", class_5606.method_32108().method_32101(0, 16).method_32097(-3, 4, -3, 6, 12, 6), class_5603.method_32090(0, 17, 0));
        body.method_32117("right_wing", class_5606.method_32108().method_32101(42, 0).method_32097(-12, 1, 1.5F, 10, 16, 1), class_5603.method_32090(0, 0, 0));
        body.method_32117("left_wing", class_5606.method_32108().method_32101(42, 0).method_32096().method_32097(2, 1, 1.5F, 10, 16, 1), class_5603.method_32090(0, 0, 0));
        return class_5607.method_32110(data, 64, 64);
    }

    @Override public class_630 method_32008() { return root; }

    /**
     * Always flaps, unlike Minecraft, which gives a roosting bat its own hanging pose.
     */
    @Override
    public void method_2819(class_1420 entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
        head.field_3675 = headYaw * (float) Math.PI / 180.0F;
        head.field_3654 = headPitch * (float) Math.PI / 180.0F;
        rightWing.field_3675 = class_3532.method_15362(animationProgress * 1.3F) * (float) Math.PI * 0.25F;
        leftWing.field_3675 = -rightWing.field_3675;
    }
}
