/*
 * Renders the void gazer with the mod's VoidGazerModel, baked from the VOID_GAZER layer, and a
 * fixed body texture. An EVEyesLayer draws a separate eyes texture on top.
 */
package com.garsazo.client.render;

import com.garsazo.GarsaZo;
import com.garsazo.client.ModModelLayers;
import com.garsazo.client.model.VoidGazerModel;
import com.garsazo.entity.VoidGazerEntity;

import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_927;

public final class VoidGazerRenderer extends class_927<VoidGazerEntity, VoidGazerModel> {
	private static final class_2960 TEXTURE = GarsaZo.id("textures/entity/void_gazer.png");
	private static final class_2960 EYES = GarsaZo.id("textures/entity/void_gazer_eyes.png");

	public VoidGazerRenderer(class_5617.class_5618 context) {
		// 0.45F is the shadow radius. With no scale override, the model is drawn at the size its
		// layer defines.
		super(context, new VoidGazerModel(context.method_32167(ModModelLayers.VOID_GAZER)), 0.45F);
		this.method_4046(new EVEyesLayer<>(this, EYES));
	}

	@Override
	public class_2960 method_3931(VoidGazerEntity entity) {
		return TEXTURE;
	}
}
