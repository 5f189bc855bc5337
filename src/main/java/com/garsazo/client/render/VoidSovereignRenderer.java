/*
 * Renders the void sovereign boss through the biped renderer base, using a class_572 model from a
 * vanilla layer and its own texture. An EVEyesLayer adds a separate eyes texture.
 */
package com.garsazo.client.render;

import com.garsazo.GarsaZo;
import com.garsazo.entity.VoidSovereignBossEntity;

import net.minecraft.class_2960;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_572;
import net.minecraft.class_909;

public final class VoidSovereignRenderer extends class_909<VoidSovereignBossEntity, class_572<VoidSovereignBossEntity>> {
	private static final class_2960 TEXTURE = GarsaZo.id("textures/entity/void_sovereign.png");
	private static final class_2960 EYES = GarsaZo.id("textures/entity/void_sovereign_eyes.png");

	public VoidSovereignRenderer(class_5617.class_5618 context) {
		// The shadow radius is 0.85F. The x, y and z scales of 1.5 draw the model half again as
		// large in every direction.
		super(context, new class_572<>(context.method_32167(class_5602.field_27638)), 0.85F, 1.5F, 1.5F, 1.5F);
		this.method_4046(new EVEyesLayer<>(this, EYES));
	}

	@Override
	public class_2960 method_3931(VoidSovereignBossEntity entity) {
		return TEXTURE;
	}
}
