// Stand-in for Minecraft's EyesFeatureRenderer: draws the model again through a glowing eyes layer.
package net.minecraft;

public abstract class class_4606<T extends class_1297, M extends class_583<T>> extends class_3887<T, M> {
    public class_4606(class_3883<T, M> context) { super(context); }

    @Override
    public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, T entity, float limbAngle,
            float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
        class_4588 vertices = vertexConsumers.getBuffer(method_23193());
        // The overlay passed here is 0, where Minecraft's EyesFeatureRenderer passes
        // OverlayTexture.DEFAULT_UV.
        method_17165().method_2828(matrices, vertices, 0xF000F0, 0, 1.0F, 1.0F, 1.0F, 1.0F);
    }

    public abstract class_1921 method_23193();
}
