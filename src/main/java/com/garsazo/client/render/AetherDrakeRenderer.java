package com.garsazo.client.render;

import com.garsazo.GarsaZo;
import com.garsazo.client.ModModelLayers;
import com.garsazo.client.model.AetherDrakeModel;
import com.garsazo.entity.AetherDrakeEntity;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_5617;
import net.minecraft.class_927;

/**
 * The Aether Drake renderer. Scales the model, picks the body texture from the synced
 * variant (0–3), and layers the eyes glow + the per-tier riding barding.
 */
public final class AetherDrakeRenderer extends class_927<AetherDrakeEntity, AetherDrakeModel> {

    /**
     * Indexed by the masked variant, so the array must keep exactly four entries in this order: 0
     * plain, 1 ember, 2 frost, 3 royal.
     */
    private static final class_2960[] TEXTURES = {
            GarsaZo.id("textures/entity/aether_drake.png"),        // plain
            GarsaZo.id("textures/entity/aether_drake_ember.png"),
            GarsaZo.id("textures/entity/aether_drake_frost.png"),
            GarsaZo.id("textures/entity/aether_drake_royal.png")
    };
    private static final class_2960 EYES =
            GarsaZo.id("textures/entity/aether_drake_eyes.png");

    public AetherDrakeRenderer(class_5617.class_5618 context) {
        super(context, new AetherDrakeModel(context.method_32167(ModModelLayers.AETHER_DRAKE)), 0.45F);
        // Layers draw in the order they are added: the eyes glow first, then the barding.
        this.method_4046(new EVEyesLayer<>(this, EYES));
        this.method_4046(new DrakeArmorLayer(this));
    }

    @Override
    public class_2960 method_3931(AetherDrakeEntity entity) {
        // Masking with 3 keeps any synced value inside the four textures: 5 gives 1 (ember), -1
        // gives 3 (royal).
        return TEXTURES[entity.getVariant() & 3];
    }

    @Override
    protected void method_4042(AetherDrakeEntity entity, class_4587 matrices, float amount) {
        // A baby drake is smaller; otherwise scale the body up so it reads large.
        float s = entity.method_6109() ? 0.7F : 1.55F;
        // The scale is uniform on the shared matrices, so the eyes and barding layers grow with
        // the body. A baby is 0.7 / 1.55 ≈ 0.45 of an adult's size.
        matrices.method_22905(s, s, s);
    }
}
