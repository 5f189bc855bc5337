// Stand-in for Minecraft's ProjectileEntityRenderer: draws an arrow-like projectile through its
// texture's layer.
package net.minecraft;

public abstract class class_876<T extends class_1665> extends class_897<T> {
    public class_876(class_5617.class_5618 context) { super(context); }

    @Override
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        vertexConsumers.getBuffer(class_1921.method_23578(method_3931(entity)));
        super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }
}
