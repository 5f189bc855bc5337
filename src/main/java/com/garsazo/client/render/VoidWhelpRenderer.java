/*
 * Renders the void whelp with the AetherDrakeModel and AETHER_DRAKE layer it shares with
 * VoidSkimmerRenderer. Its own textures, small shadow and shrinking scale set it apart. An
 * EVEyesLayer draws the eyes texture.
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

public final class VoidWhelpRenderer extends class_927<AetherDrakeEntity, AetherDrakeModel> {
	private static final class_2960 TEXTURE = GarsaZo.id("textures/entity/void_whelp.png");
	private static final class_2960 EYES = GarsaZo.id("textures/entity/void_whelp_eyes.png");

	public VoidWhelpRenderer(class_5617.class_5618 context) {
		// 0.28F is the shadow radius, the smallest of these renderers, matching the shrunken
		// model.
		super(context, new AetherDrakeModel(context.method_32167(ModModelLayers.AETHER_DRAKE)), 0.28F);
		this.method_4046(new EVEyesLayer<>(this, EYES));
	}

	@Override
	public class_2960 method_3931(AetherDrakeEntity entity) {
		return TEXTURE;
	}

	@Override
	protected void method_4042(AetherDrakeEntity entity, class_4587 matrices, float amount) {
		matrices.method_22905(0.62F, 0.62F, 0.62F);
	}
}
