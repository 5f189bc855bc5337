// Stand-in for Minecraft's Camera: follows the focused entity, turned as the entity looks.
package net.minecraft;

import org.joml.Quaternionf;

public class class_4184 {
    private final Quaternionf field_21518 = new Quaternionf();
    private class_1297 focusedEntity;

    /**
     * Unlike Minecraft's camera, this ignores tickDelta and third person and sets no position.
     */
    public void setup(class_1922 area, class_1297 focusedEntity, boolean thirdPerson, boolean inverseView, float tickDelta) {
        this.focusedEntity = focusedEntity;
        if (focusedEntity != null) {
            field_21518.rotationYXZ((float) Math.toRadians(-focusedEntity.method_36454()), (float) Math.toRadians(focusedEntity.method_36455()), 0.0F);
        }
    }

    public Quaternionf getRotation() { return field_21518; }

    public class_1297 getFocusedEntity() { return focusedEntity; }
}
