// Stand-in for Minecraft's BipedEntityModel: a two-legged body (head, hat, body, arms, legs) whose
// head follows the look and whose limbs swing with the walk; the right arm swings with an attack.
package net.minecraft;

import java.util.function.Function;

public class class_572<T extends class_1309> extends class_583<T> {
    private static final float RADIANS_PER_DEGREE = (float) Math.PI / 180.0F;

    public final class_630 head, hat, body, rightArm, leftArm, rightLeg, leftLeg;

    public class_572(class_630 root) { this(root, class_1921::method_23578); }

    public class_572(class_630 root, Function<class_2960, class_1921> layerFactory) {
        super(layerFactory);
        head = root.method_32086("head");
        hat = root.method_32086("hat");
        body = root.method_32086("body");
        rightArm = root.method_32086("right_arm");
        leftArm = root.method_32086("left_arm");
        rightLeg = root.method_32086("right_leg");
        leftLeg = root.method_32086("left_leg");
    }

    /** A biped with limbs of the given length. */
    protected static class_5609 bipedData(float armLength, float legLength) {
        class_5609 data = new class_5609();
        class_5610 root = data.method_32111();
        float hip = 24.0F - legLength;
        float shoulder = hip - 12.0F;
        root.method_32117("head", class_5606.method_32108().method_32101(0, 0).method_32097(-4, -8, -4, 8, 8, 8), class_5603.method_32090(0, shoulder, 0));
        root.method_32117("hat", class_5606.method_32108().method_32101(32, 0).method_32097(-4, -8, -4, 8, 8, 8), class_5603.method_32090(0, shoulder, 0));
        root.method_32117("body", class_5606.method_32108().method_32101(16, 16).method_32097(-4, 0, -2, 8, 12, 4), class_5603.method_32090(0, shoulder, 0));
        root.method_32117("right_arm", class_5606.method_32108().method_32101(40, 16).method_32097(-3, -2, -2, 4, armLength, 4), class_5603.method_32090(-5, shoulder + 2, 0));
        root.method_32117("left_arm", class_5606.method_32108().method_32101(40, 16).method_32096().method_32097(-1, -2, -2, 4, armLength, 4), class_5603.method_32090(5, shoulder + 2, 0));
        root.method_32117("right_leg", class_5606.method_32108().method_32101(0, 16).method_32097(-2, 0, -2, 4, legLength, 4), class_5603.method_32090(-2, hip, 0));
        root.method_32117("left_leg", class_5606.method_32108().method_32101(0, 16).method_32096().method_32097(-2, 0, -2, 4, legLength, 4), class_5603.method_32090(2, hip, 0));
        return data;
    }

    public static class_5607 getTexturedModelData() { return class_5607.method_32110(bipedData(12, 12), 64, 64); }

    /**
     * Vanilla BipedEntityModel swings the limbs with cos(limbAngle * 0.6662), scales the legs by
     * 1.4 and adds poses for sneaking, riding, swimming and held items; this stub uses 0.6 with no
     * extra scaling and adds only the attack swing.
     */
    @Override
    public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
        head.field_3675 = headYaw * RADIANS_PER_DEGREE;
        head.field_3654 = headPitch * RADIANS_PER_DEGREE;
        hat.field_3675 = head.field_3675;
        hat.field_3654 = head.field_3654;
        float swing = class_3532.method_15362(limbAngle * 0.6F) * limbDistance;
        rightArm.field_3654 = -swing;
        leftArm.field_3654 = swing;
        rightLeg.field_3654 = swing;
        leftLeg.field_3654 = -swing;
        if (field_3447 > 0.0F) rightArm.field_3654 -= class_3532.method_15374(field_3447 * (float) Math.PI) * 1.2F;
    }
}
