// Stand-in for Minecraft's LivingEntityRenderer: poses the entity's model from its state (limb
// swing, age, head turn and pitch, hand swing), scales it, draws it through its texture's layer
// unless the entity is invisible, then draws its features.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_922<T extends class_1309, M extends class_583<T>> extends class_897<T> implements class_3883<T, M> {
    /** Ticks a hand swing lasts. */
    private static final int SWING_TICKS = 6;

    protected M model;
    protected final List<class_3887<T, M>> features = new ArrayList<>();

    public class_922(class_5617.class_5618 context, M model, float shadowRadius) {
        super(context);
        this.model = model;
        this.field_4673 = shadowRadius;
    }

    protected final boolean method_4046(class_3887<T, M> feature) { return features.add(feature); }

    @Override public M getModel() { return model; }

    @Override
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        // The hand swing runs while the swing ticks count down after an attack.
        model.field_3447 = entity.field_6279 > 0 ? (SWING_TICKS - entity.field_6279 + tickDelta) / SWING_TICKS : 0.0F;
        float headYaw = class_3532.method_15393(entity.field_6241 - entity.field_6283);
        float headPitch = entity.method_36455();
        float animationProgress = entity.field_6012 + tickDelta;
        // Limb swing from the entity's horizontal speed.
        class_243 v = entity.method_18798();
        float limbDistance = Math.min(1.0F, (float) Math.sqrt(v.field_1352 * v.field_1352 + v.field_1350 * v.field_1350) * 4.0F);
        float limbAngle = animationProgress * limbDistance;
        method_4042(entity, matrices, tickDelta);
        model.method_2819(entity, limbAngle, limbDistance, animationProgress, headYaw, headPitch);
        if (!entity.isInvisible()) {
            class_4588 vertices = vertexConsumers.getBuffer(model.getLayer(method_3931(entity)));
            model.method_2828(matrices, vertices, light, method_23622(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
        }
        for (class_3887<T, M> feature : features) {
            feature.method_4199(matrices, vertexConsumers, light, entity, limbAngle, limbDistance, tickDelta, animationProgress, headYaw, headPitch);
        }
        matrices.method_22909();
        super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    /** Scales the model before it is drawn. */
    protected void method_4042(T entity, class_4587 matrices, float amount) {}

    /** The packed overlay: the white flash amount, and a red tint while hurt or dying. */
    public static int method_23622(class_1309 entity, float whiteOverlayProgress) {
        int u = (int) (whiteOverlayProgress * 15.0F);
        int v = entity.hurtTime > 0 || entity.deathTime > 0 ? 3 : 10;
        return u | v << 16;
    }
}
