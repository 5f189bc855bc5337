// Stand-in for Minecraft's WolfEntityModel: a four-legged wolf whose head follows the look, whose
// legs trot with the walk and whose tail wags as it walks.
package net.minecraft;

public class class_624<T extends class_1493> extends class_583<T> {
    private final class_630 head, rightHindLeg, leftHindLeg, rightFrontLeg, leftFrontLeg, tail;

    public class_624(class_630 root) {
        this.head = root.method_32086("head");
        this.rightHindLeg = root.method_32086("right_hind_leg");
        this.leftHindLeg = root.method_32086("left_hind_leg");
        this.rightFrontLeg = root.method_32086("right_front_leg");
        this.leftFrontLeg = root.method_32086("left_front_leg");
        this.tail = root.method_32086("tail");
        root.method_32086("body");
    }

    public static class_5607 getTexturedModelData() {
        class_5609 data = new class_5609();
        class_5610 root = data.method_32111();
        root.method_32117("head", class_5606.method_32108().method_32101(0, 0).method_32097(-3, -3, -4, 6, 6, 4), class_5603.method_32090(0, 13.5F, -7));
        root.method_32117("body", class_5606.method_32108().method_32101(18, 14).method_32097(-3, -2, -3, 6, 9, 6), class_5603.method_32091(0, 14, 2, (float) Math.PI / 2, 0, 0));
        root.method_32117("right_hind_leg", class_5606.method_32108().method_32101(0, 18).method_32097(-1, 0, -1, 2, 8, 2), class_5603.method_32090(-1.5F, 16, 7));
        root.method_32117("left_hind_leg", class_5606.method_32108().method_32101(0, 18).method_32097(-1, 0, -1, 2, 8, 2), class_5603.method_32090(1.5F, 16, 7));
        root.method_32117("right_front_leg", class_5606.method_32108().method_32101(0, 18).method_32097(-1, 0, -1, 2, 8, 2), class_5603.method_32090(-1.5F, 16, -4));
        root.method_32117("left_front_leg", class_5606.method_32108().method_32101(0, 18).method_32097(-1, 0, -1, 2, 8, 2), class_5603.method_32090(1.5F, 16, -4));
        root.method_32117("tail", class_5606.method_32108().method_32101(9, 18).method_32097(-1, 0, -1, 2, 8, 2), class_5603.method_32091(0, 12, 8, 0.6F, 0, 0));
        return class_5607.method_32110(data, 64, 32);
    }

    @Override
    public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
        head.field_3675 = headYaw * (float) Math.PI / 180.0F;
        head.field_3654 = headPitch * (float) Math.PI / 180.0F;
        // Vanilla trots the legs with cos(limbAngle * 0.6662) * 1.4, has a sitting pose and keeps
        // the tail still while the wolf is angry; this stub uses 0.6, has no sitting pose and
        // always wags the tail.
        float swing = class_3532.method_15362(limbAngle * 0.6F) * limbDistance;
        rightHindLeg.field_3654 = swing;
        leftFrontLeg.field_3654 = swing;
        leftHindLeg.field_3654 = -swing;
        rightFrontLeg.field_3654 = -swing;
        tail.field_3675 = swing * 1.4F;
    }
}
