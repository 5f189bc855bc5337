/*
 * Renders the shimmer stalker with a class_566 model baked from a vanilla layer and one fixed body
 * texture. An EVEyesLayer feature, added in the constructor, draws a separate eyes texture on top.
 */
package com.garsazo.client.render;

import com.garsazo.GarsaZo;
import com.garsazo.entity.ShimmerStalkerEntity;

import net.minecraft.class_2960;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_566;
import net.minecraft.class_927;

public final class ShimmerStalkerRenderer extends class_927<ShimmerStalkerEntity, class_566<ShimmerStalkerEntity>> {
	private static final class_2960 TEXTURE = GarsaZo.id("textures/entity/shimmer_stalker.png");
	private static final class_2960 EYES = GarsaZo.id("textures/entity/shimmer_stalker_eyes.png");

	public ShimmerStalkerRenderer(class_5617.class_5618 context) {
		// 0.45F is the shadow radius given to the base renderer.
		super(context, new class_566<>(context.method_32167(class_5602.field_27560)), 0.45F);
		this.method_4046(new EVEyesLayer<>(this, EYES));
	}

	@Override
	public class_2960 method_3931(ShimmerStalkerEntity entity) {
		return TEXTURE;
	}
}
