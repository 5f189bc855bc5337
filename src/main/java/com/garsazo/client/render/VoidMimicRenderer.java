/*
 * Renders the void mimic with the mod's VoidMimicModel, baked from the VOID_MIMIC layer, and one
 * fixed texture. An EVEyesLayer adds a separate eyes texture.
 */
package com.garsazo.client.render;

import com.garsazo.GarsaZo;
import com.garsazo.client.ModModelLayers;
import com.garsazo.client.model.VoidMimicModel;
import com.garsazo.entity.VoidMimicEntity;

import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_927;

public final class VoidMimicRenderer extends class_927<VoidMimicEntity, VoidMimicModel> {
	private static final class_2960 TEXTURE = GarsaZo.id("textures/entity/void_mimic.png");
	private static final class_2960 EYES = GarsaZo.id("textures/entity/void_mimic_eyes.png");

	public VoidMimicRenderer(class_5617.class_5618 context) {
		// 0.4F is the shadow radius. The model is not rescaled, so it keeps its layer size.
		super(context, new VoidMimicModel(context.method_32167(ModModelLayers.VOID_MIMIC)), 0.4F);
		this.method_4046(new EVEyesLayer<>(this, EYES));
	}

	@Override
	public class_2960 method_3931(VoidMimicEntity entity) {
		return TEXTURE;
	}
}
