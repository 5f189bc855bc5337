/*
 * Renders the willow wisp with the same class_566 model and vanilla layer as
 * ShimmerStalkerRenderer, but with its own body texture. An EVEyesLayer draws a separate eyes
 * texture.
 */
package com.garsazo.client.render;

import com.garsazo.GarsaZo;
import com.garsazo.entity.WillowWispEntity;

import net.minecraft.class_2960;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_566;
import net.minecraft.class_927;

public final class WillowWispRenderer extends class_927<WillowWispEntity, class_566<WillowWispEntity>> {
	private static final class_2960 TEXTURE = GarsaZo.id("textures/entity/willow_wisp.png");
	private static final class_2960 EYES = GarsaZo.id("textures/entity/willow_wisp_eyes.png");

	public WillowWispRenderer(class_5617.class_5618 context) {
		// 0.40F is the shadow radius, a little smaller than the shimmer stalker's 0.45F on the
		// same model.
		super(context, new class_566<>(context.method_32167(class_5602.field_27560)), 0.40F);
		this.method_4046(new EVEyesLayer<>(this, EYES));
	}

	@Override
	public class_2960 method_3931(WillowWispEntity entity) {
		return TEXTURE;
	}
}
