/*
 * Renders the void cultist through the biped renderer base, using a class_572 model from a vanilla
 * layer and its own texture. An EVEyesLayer adds a separate eyes texture.
 */
package com.garsazo.client.render;

import com.garsazo.GarsaZo;
import com.garsazo.entity.VoidCultistEntity;

import net.minecraft.class_2960;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_572;
import net.minecraft.class_909;

public final class VoidCultistRenderer extends class_909<VoidCultistEntity, class_572<VoidCultistEntity>> {
	private static final class_2960 TEXTURE = GarsaZo.id("textures/entity/void_cultist.png");
	private static final class_2960 EYES = GarsaZo.id("textures/entity/void_cultist_eyes.png");

	public VoidCultistRenderer(class_5617.class_5618 context) {
		// The shadow radius is 0.50F. The scales 1.0, 1.05 and 1.0 stretch only the height, by 5%.
		super(context, new class_572<>(context.method_32167(class_5602.field_27638)), 0.50F, 1.0F, 1.05F, 1.0F);
		this.method_4046(new EVEyesLayer<>(this, EYES));
	}

	@Override
	public class_2960 method_3931(VoidCultistEntity entity) {
		return TEXTURE;
	}
}
