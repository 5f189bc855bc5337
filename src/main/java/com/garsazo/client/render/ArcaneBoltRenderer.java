package com.garsazo.client.render;

import com.garsazo.GarsaZo;
import com.garsazo.entity.projectile.ArcaneBoltEntity;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_897;

/**
 * The Arcane Bolt draws no model: {@code render} is a no-op and
 * {@code getTexture} only satisfies the renderer contract.
 */
public final class ArcaneBoltRenderer extends class_897<ArcaneBoltEntity> {

    private static final class_2960 TEXTURE =
            GarsaZo.id("textures/entity/arcane_bolt.png");

    public ArcaneBoltRenderer(class_5617.class_5618 context) {
        super(context);
        // A zero shadow radius, because a ground shadow would otherwise sit under a bolt that
        // draws nothing.
        this.field_4673 = 0.0F;
    }

    @Override
    public void method_3936(ArcaneBoltEntity entity, float yaw, float tickDelta,
                       class_4587 matrices, class_4597 vertexConsumers, int light) {
        // Intentionally empty: no model is drawn.
    }

    @Override
    public class_2960 method_3931(ArcaneBoltEntity entity) {
        // Unused by render, which is empty. It is returned only because the renderer contract
        // requires a texture.
        return TEXTURE;
    }
}
