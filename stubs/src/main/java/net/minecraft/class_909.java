// Stand-in for Minecraft's BipedEntityRenderer: the mob renderer of a biped model, drawn at a scale
// per axis.
package net.minecraft;

public abstract class class_909<T extends class_1308, M extends class_572<T>> extends class_927<T, M> {
    private final float scaleX, scaleY, scaleZ;

    public class_909(class_5617.class_5618 context, M model, float shadowRadius) { this(context, model, shadowRadius, 1.0F, 1.0F, 1.0F); }

    public class_909(class_5617.class_5618 context, M model, float shadowRadius, float scaleX, float scaleY, float scaleZ) {
        super(context, model, shadowRadius);
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.scaleZ = scaleZ;
    }

    @Override protected void method_4042(T entity, class_4587 matrices, float amount) { matrices.method_22905(scaleX, scaleY, scaleZ); }
}
