/*
 * Renders the void leviathan boss with the mod's VoidLeviathanModel, baked from the VOID_LEVIATHAN
 * layer, and a fixed texture. An EVEyesLayer feature draws a separate eyes texture over the body.
 */
package com.garsazo.client.render;

import com.garsazo.GarsaZo;
import com.garsazo.client.ModModelLayers;
import com.garsazo.client.model.VoidLeviathanModel;
import com.garsazo.entity.VoidLeviathanBossEntity;

import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_927;

public final class VoidLeviathanRenderer extends class_927<VoidLeviathanBossEntity, VoidLeviathanModel> {
	private static final class_2960 TEXTURE = GarsaZo.id("textures/entity/void_leviathan.png");
	private static final class_2960 EYES = GarsaZo.id("textures/entity/void_leviathan_eyes.png");

	public VoidLeviathanRenderer(class_5617.class_5618 context) {
		// At 1.40F, this is the widest shadow radius of these renderers, fitting the boss model's
		// size.
		super(context, new VoidLeviathanModel(context.method_32167(ModModelLayers.VOID_LEVIATHAN)), 1.40F);
		this.method_4046(new EVEyesLayer<>(this, EYES));
	}

	@Override
	public class_2960 method_3931(VoidLeviathanBossEntity entity) {
		return TEXTURE;
	}
}
