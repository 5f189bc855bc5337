/*
 * Draws the void knight with its own model, baked from a registered model layer, under a fixed
 * base texture, then adds an eyes layer drawn on top with a second texture.
 */
package com.garsazo.client.render;

import com.garsazo.GarsaZo;
import com.garsazo.client.ModModelLayers;
import com.garsazo.client.model.VoidKnightModel;
import com.garsazo.entity.VoidKnightEntity;

import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_927;

public final class VoidKnightRenderer extends class_927<VoidKnightEntity, VoidKnightModel> {
    private static final class_2960 TEXTURE = GarsaZo.id("textures/entity/void_knight.png");
    private static final class_2960 EYES = GarsaZo.id("textures/entity/void_knight_eyes.png");

    public VoidKnightRenderer(class_5617.class_5618 context) {
        // The final 0.5f is the shadow radius the mob renderer uses under the entity.
        super(context, new VoidKnightModel(context.method_32167(ModModelLayers.VOID_KNIGHT)), 0.5f);
        // The eyes layer gets this renderer as its context, so it is added once the superclass
        // constructor has set the model.
        method_4046(new EVEyesLayer<>(this, EYES));
    }

    @Override
    public class_2960 method_3931(VoidKnightEntity entity) { return TEXTURE; }
}
