// Stand-in for Minecraft's EntityModel: a model posed from an entity's state.
package net.minecraft;

import java.util.function.Function;

public abstract class class_583<T extends class_1297> extends Model {
    public float field_3447;

    protected class_583() { this(class_1921::method_23578); }

    protected class_583(Function<class_2960, class_1921> layerFactory) { super(layerFactory); }

    /** Poses the model from the entity's limb swing, age, head turn and head pitch. */
    public abstract void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch);
}
