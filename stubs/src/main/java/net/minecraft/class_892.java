// Stand-in for Minecraft's EndCrystalEntityRenderer: draws an end crystal through the crystal texture.
package net.minecraft;

/**
 * Unlike Minecraft, this stub draws no crystal cubes or beam; it only fetches the buffer.
 */
public class class_892 extends class_897<class_1511> {
    private static final class_2960 TEXTURE = new class_2960("textures/entity/end_crystal/end_crystal.png");

    public class_892(class_5617.class_5618 context) {
        super(context);
        this.field_4673 = 0.5F;
    }

    @Override public class_2960 method_3931(class_1511 entity) { return TEXTURE; }

    @Override
    public void method_3936(class_1511 entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        vertexConsumers.getBuffer(class_1921.method_23578(TEXTURE));
        super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }
}
