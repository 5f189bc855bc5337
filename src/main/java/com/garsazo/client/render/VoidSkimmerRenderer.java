/*
 * Renders the void skimmer with AetherDrakeModel from the AETHER_DRAKE layer, the same model and
 * layer VoidWhelpRenderer uses. Only the textures, the shadow and the scale set it apart. An
 * EVEyesLayer draws a separate eyes texture.
 */
package com.garsazo.client.render;

import com.garsazo.GarsaZo;
import com.garsazo.client.ModModelLayers;
import com.garsazo.client.model.AetherDrakeModel;
import com.garsazo.entity.AetherDrakeEntity;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_5617;
import net.minecraft.class_927;

public final class VoidSkimmerRenderer extends class_927<AetherDrakeEntity, AetherDrakeModel> {
	private static final class_2960 TEXTURE = GarsaZo.id("textures/entity/void_skimmer.png");
	private static final class_2960 EYES = GarsaZo.id("textures/entity/void_skimmer_eyes.png");

	public VoidSkimmerRenderer(class_5617.class_5618 context) {
		// 0.6F is the shadow radius. It stays fixed even though the model is scaled up below.
		super(context, new AetherDrakeModel(context.method_32167(ModModelLayers.AETHER_DRAKE)), 0.6F);
		this.method_4046(new EVEyesLayer<>(this, EYES));
	}

	@Override
	public class_2960 method_3931(AetherDrakeEntity entity) {
		return TEXTURE;
	}

	@Override
	protected void method_4042(AetherDrakeEntity entity, class_4587 matrices, float amount) {
		matrices.method_22905(1.6F, 1.6F, 1.6F);
	}
}
