/*
 * Renders the thornback grazer through the biped renderer base, using a class_572 model from a
 * vanilla layer and its own texture. An EVEyesLayer draws a separate eyes texture over it.
 */
package com.garsazo.client.render;

import com.garsazo.GarsaZo;
import com.garsazo.entity.ThornbackGrazerEntity;

import net.minecraft.class_2960;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_572;
import net.minecraft.class_909;

public final class ThornbackGrazerRenderer extends class_909<ThornbackGrazerEntity, class_572<ThornbackGrazerEntity>> {
	private static final class_2960 TEXTURE = GarsaZo.id("textures/entity/thornback_grazer.png");
	private static final class_2960 EYES = GarsaZo.id("textures/entity/thornback_grazer_eyes.png");

	public ThornbackGrazerRenderer(class_5617.class_5618 context) {
		// After the 0.55F shadow radius come x, y and z scales. With 1.1, 0.8 and 1.1 the model is
		// 10% wider and deeper but 20% shorter.
		super(context, new class_572<>(context.method_32167(class_5602.field_27638)), 0.55F, 1.1F, 0.8F, 1.1F);
		this.method_4046(new EVEyesLayer<>(this, EYES));
	}

	@Override
	public class_2960 method_3931(ThornbackGrazerEntity entity) {
		return TEXTURE;
	}
}
