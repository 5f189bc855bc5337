package com.garsazo.client.render;

import com.garsazo.GarsaZo;
import com.garsazo.client.model.AetherDrakeModel;
import com.garsazo.entity.AetherDrakeEntity;

import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_922;

/**
 * Renders the drake's riding barding by redrawing the drake model with a barding texture.
 *
 * <p>The armor variant is driven by the entity's synced {@link AetherDrakeEntity#getArmorTier()}
 * (0 none, 1 shimmer, 2 rust, 3 star); any other tier draws nothing.
 */
public final class DrakeArmorLayer extends class_3887<AetherDrakeEntity, AetherDrakeModel> {

    /** Barding textures by tier - index {@code tier - 1} (tier 1 shimmer, 2 rust, 3 star). */
    private static final class_2960[] TEXTURES = {
            GarsaZo.id("textures/entity/drake_armor_shimmer.png"),
            GarsaZo.id("textures/entity/drake_armor_rust.png"),
            GarsaZo.id("textures/entity/drake_armor_star.png")
    };

    public DrakeArmorLayer(class_3883<AetherDrakeEntity, AetherDrakeModel> context) {
        super(context);
    }

    /**
     * Draws on the same matrices after the body, so the barding inherits the drake's scale. The
     * overlay taken from the entity gives the barding the body's hurt tint. The 1.0 colour leaves
     * the texture untinted.
     */
    @Override
    public void method_4199(class_4587 matrices, class_4597 queue, int light,
                       AetherDrakeEntity entity, float limbSwing, float limbSwingAmount,
                       float tickDelta, float animationProgress, float headYaw, float headPitch) {
        int tier = entity.getArmorTier();
        // Guards the tier - 1 index: zero or negative means no barding. Anything above 3 would run
        // past the three textures, so it draws nothing instead.
        if (tier <= 0 || tier > TEXTURES.length) {
            return; // no equipped drake armor
        }

        // A cutout overlay (no glint — it is not an enchanted item).
        class_4588 vertices = queue.getBuffer(class_1921.method_23578(TEXTURES[tier - 1]));

        // Redraw the drake model at its current pose with the barding texture.
        this.method_17165().method_2828(matrices, vertices, light,
                class_922.method_23622(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
    }
}
