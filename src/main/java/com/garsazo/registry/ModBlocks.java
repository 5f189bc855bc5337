/*
 * Builds block settings chains and registers every block of this class together with a class_1747
 * item under the same name, all while ModBlocks is being statically initialized. Private helpers
 * return shared settings chains for the wood sets, ores and mineral blocks. Each public field
 * passes a name, a constructor or lambda, and a settings chain to registerWithItem. That method
 * applies the factory, hands the block to EVReg.block and then registers the item. Registration
 * runs in field declaration order, so a field that reads another block (every stairs field) must
 * come after that block, and calling init() is what starts the whole sequence.
 */
package com.garsazo.registry;

import com.garsazo.block.AstralAltarBlock;
import com.garsazo.block.AzureSandBlock;
import com.garsazo.block.BoneSpikesBlock;
import com.garsazo.block.ChasmAltarBlock;
import com.garsazo.block.CopperVineBlock;
import com.garsazo.block.EchoNodeBlock;
import com.garsazo.block.GarsaZoPlantBlock;
import com.garsazo.block.HummingLanternBlock;
import com.garsazo.block.PhaseShiftBlock;
import com.garsazo.block.SingularitySandBlock;
import com.garsazo.block.VentBlock;
import com.garsazo.block.VoidAltarBlock;
import com.garsazo.block.VoidEssenceBlock;

import java.util.function.Function;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2373;
import net.minecraft.class_2397;
import net.minecraft.class_2431;
import net.minecraft.class_2465;
import net.minecraft.class_2482;
import net.minecraft.class_2498;
import net.minecraft.class_2510;
import net.minecraft.class_2766;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_6019;

/**
 * Holds only static fields and static helpers, and its constructor is private, so it is never
 * instantiated; all work happens in the field initializers.
 */
public final class ModBlocks {
	private ModBlocks() {}

	/**
	 * Settings chain for the shimmer wood set. The luminance argument is captured by the
	 * method_9631 lambda, so every state of a block built from it gets that same value.
	 * shimmerWood(6) makes the logs return 6, and shimmerWood(0) makes the planks, stairs and slab
	 * return 0.
	 */
	private static class_4970.class_2251 shimmerWood(int luminance) {
		return class_4970.class_2251.method_9637()
			.method_31710(class_3620.field_16024)
			.method_51368(class_2766.field_12651)
			.method_9632(2.0F)
			.method_9626(class_2498.field_42766)
			.method_9631(state -> luminance)
			.method_50013();
	}

	/**
	 * Unlike shimmerWood and umbralWood, this takes no argument and installs no method_9631
	 * lambda. It also calls method_29292 where those helpers call method_50013. All five rust wood
	 * fields call it, so a change here reaches the whole set.
	 */
	private static class_4970.class_2251 rustWood() {
		return class_4970.class_2251.method_9637()
			.method_31710(class_3620.field_15987)
			.method_51368(class_2766.field_12651)
			.method_9632(3.5F)
			.method_9626(class_2498.field_40315)
			.method_29292();
	}

	/**
	 * Same chain as shimmerWood except for the color field and 2.2F instead of 2.0F for
	 * method_9632. The umbral logs pass 4, and the planks, stairs and slab pass 0.
	 */
	private static class_4970.class_2251 umbralWood(int luminance) {
		return class_4970.class_2251.method_9637()
			.method_31710(class_3620.field_16014)
			.method_51368(class_2766.field_12651)
			.method_9632(2.2F)
			.method_9626(class_2498.field_42766)
			.method_9631(state -> luminance)
			.method_50013();
	}

	/**
	 * The hardness argument becomes the first argument of method_9629, with 3.0F fixed as the
	 * second, so ore(4.5F, ...) calls method_9629(4.5F, 3.0F). Ore fields pair this chain with a
	 * class_2431 whose class_6019.method_35017 bounds are chosen per ore. A luminance of 0, as for
	 * RUST_BRONZE_ORE, still installs a lambda; it simply returns 0.
	 */
	private static class_4970.class_2251 ore(float hardness, class_3620 color, int luminance) {
		return class_4970.class_2251.method_9637()
			.method_31710(color)
			.method_51368(class_2766.field_12653)
			.method_29292()
			.method_9629(hardness, 3.0F)
			.method_9626(class_2498.field_11544)
			.method_9631(state -> luminance);
	}

	/**
	 * Differs from ore in three ways: it passes 6.0F as the second method_9629 argument, uses
	 * another sound field, and has no method_51368 call. mineralBlock(3.0F, color, 9) therefore
	 * calls method_9629(3.0F, 6.0F), and its lambda returns 9.
	 */
	private static class_4970.class_2251 mineralBlock(float hardness, class_3620 color, int luminance) {
		return class_4970.class_2251.method_9637()
			.method_31710(color)
			.method_29292()
			.method_9629(hardness, 6.0F)
			.method_9626(class_2498.field_27197)
			.method_9631(state -> luminance);
	}

	/**
	 * Same as mineralBlock, but with another sound field and no method_9631 lambda, so callers
	 * pass no luminance. RUST_BRONZE_BLOCK is mineralBlockMetal(6.0F, ...), whereas
	 * SHIMMER_QUARTZ_BLOCK is mineralBlock(3.0F, ..., 9).
	 */
	private static class_4970.class_2251 mineralBlockMetal(float hardness, class_3620 color) {
		return class_4970.class_2251.method_9637()
			.method_31710(color)
			.method_29292()
			.method_9629(hardness, 6.0F)
			.method_9626(class_2498.field_22150);
	}

	/**
	 * T is inferred from the field being assigned, so one helper serves every block type here. The
	 * factory runs at once on the given settings, inside the caller's field initializer. Any
	 * lambda it wraps, such as a stairs lambda reading another field, therefore sees that field's
	 * state at this exact point of class initialization.
	 */
	private static <T extends class_2248> T registerWithItem(String name, Function<class_4970.class_2251, T> factory, class_4970.class_2251 settings) {
		// What EVReg.block returns is what the item wraps and what the field receives; the block
		// must be registered first because the item on the next line is built from it.
		T block = EVReg.block(name, factory.apply(settings));
		// The item reuses the block's name and gets a new class_1792.class_1793 on every call, so
		// no two items share a settings object.
		EVReg.item(name, new class_1747(block, new class_1792.class_1793()));
		return block;
	}

	/**
	 * Log and stripped log both use shimmerWood(6) and so return 6 from method_9631. The planks,
	 * stairs and slab below pass 0.
	 */
	public static final class_2465 SHIMMER_STALK_LOG = registerWithItem("shimmer_stalk_log", class_2465::new, shimmerWood(6));
	public static final class_2465 STRIPPED_SHIMMER_STALK_LOG = registerWithItem("stripped_shimmer_stalk_log", class_2465::new, shimmerWood(6));
	public static final class_2248 SHIMMER_PLANKS = registerWithItem("shimmer_planks", class_2248::new, shimmerWood(0));
	/**
	 * The lambda calls SHIMMER_PLANKS.method_9564() as soon as registerWithItem applies it, during
	 * this field's own initialization. SHIMMER_PLANKS is assigned on the line above. If this line
	 * moved above it, the field would still be null, and the call would throw and abort class
	 * initialization.
	 */
	public static final class_2510 SHIMMER_STAIRS = registerWithItem("shimmer_stairs", properties -> new class_2510(SHIMMER_PLANKS.method_9564(), properties), shimmerWood(0));
	public static final class_2482 SHIMMER_SLAB = registerWithItem("shimmer_slab", class_2482::new, shimmerWood(0));

	/**
	 * Each rust wood field calls rustWood() on its own, so every block gets its own chain rather
	 * than a shared one.
	 */
	public static final class_2465 RUST_STALK_LOG = registerWithItem("rust_stalk_log", class_2465::new, rustWood());
	public static final class_2465 STRIPPED_RUST_STALK_LOG = registerWithItem("stripped_rust_stalk_log", class_2465::new, rustWood());
	public static final class_2248 RUST_PLANKS = registerWithItem("rust_planks", class_2248::new, rustWood());
	/**
	 * RUST_PLANKS must stay above this line, because the lambda reads its method_9564() during
	 * this initializer.
	 */
	public static final class_2510 RUST_STAIRS = registerWithItem("rust_stairs", properties -> new class_2510(RUST_PLANKS.method_9564(), properties), rustWood());
	public static final class_2482 RUST_SLAB = registerWithItem("rust_slab", class_2482::new, rustWood());

	/**
	 * Each ore is followed by its storage block. The method_35017 bounds per ore are (2, 5) for
	 * shimmer quartz, (1, 3) for rust bronze, (3, 7) for crying enderium and (5, 10) for star core
	 * crystal.
	 */
	public static final class_2431 SHIMMER_QUARTZ_ORE = registerWithItem("shimmer_quartz_ore", properties -> new class_2431(properties, class_6019.method_35017(2, 5)), ore(3.0F, class_3620.field_16024, 7));
	public static final class_2248 SHIMMER_QUARTZ_BLOCK = registerWithItem("shimmer_quartz_block", class_2248::new, mineralBlock(3.0F, class_3620.field_16024, 9));
	public static final class_2431 RUST_BRONZE_ORE = registerWithItem("rust_bronze_ore", properties -> new class_2431(properties, class_6019.method_35017(1, 3)), ore(4.5F, class_3620.field_15987, 0));
	/**
	 * RUST_BRONZE_BLOCK and CRYING_ENDERIUM_BLOCK use mineralBlockMetal, so unlike the quartz and
	 * star core blocks they set no method_9631 lambda.
	 */
	public static final class_2248 RUST_BRONZE_BLOCK = registerWithItem("rust_bronze_block", class_2248::new, mineralBlockMetal(6.0F, class_3620.field_15987));
	public static final class_2431 CRYING_ENDERIUM_ORE = registerWithItem("crying_enderium_ore", properties -> new class_2431(properties, class_6019.method_35017(3, 7)), ore(6.0F, class_3620.field_16014, 4));
	public static final class_2248 CRYING_ENDERIUM_BLOCK = registerWithItem("crying_enderium_block", class_2248::new, mineralBlockMetal(6.0F, class_3620.field_16014));
	/**
	 * STAR_CORE_CRYSTAL_ORE and STAR_CORE_BLOCK return 15, the highest method_9631 value used in
	 * this file, matched only by PRISM_LAMP and VOID_LANTERN.
	 */
	public static final class_2431 STAR_CORE_CRYSTAL_ORE = registerWithItem("star_core_crystal_ore", properties -> new class_2431(properties, class_6019.method_35017(5, 10)), ore(9.0F, class_3620.field_16009, 15));
	public static final class_2248 STAR_CORE_BLOCK = registerWithItem("star_core_block", class_2248::new, mineralBlock(9.0F, class_3620.field_16009, 15));

	/**
	 * Written inline rather than through ore(). It keeps ore's color, method_51368, method_29292
	 * and sound calls, but calls method_9632(0.8F) in place of method_9629 and installs no
	 * method_9631 lambda.
	 */
	public static final class_2248 AZURE_SANDSTONE = registerWithItem("azure_sandstone", class_2248::new, class_4970.class_2251.method_9637()
		.method_31710(class_3620.field_16024)
		.method_51368(class_2766.field_12653)
		.method_29292()
		.method_9632(0.8F)
		.method_9626(class_2498.field_11544));
	/**
	 * SHIMMER_LEAVES, UMBRAL_LEAVES and CHORUS_CANOPY spell out this same class_2397 chain. They
	 * differ only in the color field and the constant from method_9631: 5, 3 and 4.
	 */
	public static final class_2397 SHIMMER_LEAVES = registerWithItem("shimmer_leaves", class_2397::new, class_4970.class_2251.method_9637()
		.method_31710(class_3620.field_16026)
		.method_9632(0.2F)
		.method_9640()
		.method_9626(class_2498.field_42768)
		.method_22488()
		.method_50013()
		.method_9631(state -> 5));
	/**
	 * The GarsaZoPlantBlock entries repeat one chain and differ in color, sound, whether
	 * method_49229 is called, and the method_9631 value. The grasses have neither of the last two.
	 * VOID_CRYSTAL_CLUSTER calls method_9632(0.4F) where the others call method_9618.
	 */
	public static final GarsaZoPlantBlock SHIMMER_GRASS = registerWithItem("shimmer_grass", GarsaZoPlantBlock::new, class_4970.class_2251.method_9637()
		.method_31710(class_3620.field_16026)
		.method_9634()
		.method_9618()
		.method_9626(class_2498.field_11535)
		.method_51371());
	public static final GarsaZoPlantBlock SHIMMER_BLOOM = registerWithItem("shimmer_bloom", GarsaZoPlantBlock::new, class_4970.class_2251.method_9637()
		.method_31710(class_3620.field_16026)
		.method_9634()
		.method_9618()
		.method_9626(class_2498.field_11535)
		.method_49229(class_4970.class_2250.field_10657)
		.method_51371()
		.method_9631(state -> 4));
	/**
	 * Identical to OXIDIZED_RUST_BLOCK apart from the color field, so a change to one does not
	 * reach the other unless it is repeated.
	 */
	public static final class_2248 RUST_BLOCK = registerWithItem("rust_block", class_2248::new, class_4970.class_2251.method_9637()
		.method_31710(class_3620.field_15987)
		.method_51368(class_2766.field_12653)
		.method_29292()
		.method_9629(3.0F, 4.0F)
		.method_9626(class_2498.field_29033));
	/**
	 * Spelled out inline, yet it matches mineralBlock(3.0F, class_3620.field_15987, 6) call for
	 * call, so a change to mineralBlock will not reach this block.
	 */
	public static final class_2248 CRYSTALLIZED_RUST_BLOCK = registerWithItem("crystallized_rust_block", class_2248::new, class_4970.class_2251.method_9637()
		.method_31710(class_3620.field_15987)
		.method_29292()
		.method_9629(3.0F, 6.0F)
		.method_9626(class_2498.field_27197)
		.method_9631(state -> 6));
	/**
	 * GEODE_STONE repeats this chain exactly. ASTRAL_STONE adds a method_9631 value of 4, and
	 * ASH_VOID_STONE changes only the color field.
	 */
	public static final class_2248 VOID_STONE = registerWithItem("void_stone", class_2248::new, class_4970.class_2251.method_9637()
		.method_31710(class_3620.field_16014)
		.method_51368(class_2766.field_12653)
		.method_29292()
		.method_9629(4.0F, 6.0F)
		.method_9626(class_2498.field_29033));
	public static final class_2248 ASTRAL_STONE = registerWithItem("astral_stone", class_2248::new, class_4970.class_2251.method_9637()
		.method_31710(class_3620.field_16014)
		.method_51368(class_2766.field_12653)
		.method_29292()
		.method_9629(4.0F, 6.0F)
		.method_9626(class_2498.field_29033)
		.method_9631(state -> 4));
	/**
	 * Matches mineralBlock(5.0F, class_3620.field_16025, 12) call for call, but being written
	 * inline it does not follow edits to that helper.
	 */
	public static final class_2248 STAR_CRYSTAL_BLOCK = registerWithItem("star_crystal_block", class_2248::new, class_4970.class_2251.method_9637()
		.method_31710(class_3620.field_16025)
		.method_29292()
		.method_9629(5.0F, 6.0F)
		.method_9626(class_2498.field_27197)
		.method_9631(state -> 12));
	/**
	 * This and the later crystal plants use sound field_27198 where the grasses and petals use
	 * field_11535.
	 */
	public static final GarsaZoPlantBlock SHIMMER_CRYSTAL = registerWithItem("shimmer_crystal", GarsaZoPlantBlock::new, class_4970.class_2251.method_9637()
		.method_31710(class_3620.field_16026)
		.method_9634()
		.method_9618()
		.method_9626(class_2498.field_27198)
		.method_49229(class_4970.class_2250.field_10657)
		.method_51371()
		.method_9631(state -> 10));
	public static final GarsaZoPlantBlock VERDIGRIS_GROWTH = registerWithItem("verdigris_growth", GarsaZoPlantBlock::new, class_4970.class_2251.method_9637()
		.method_31710(class_3620.field_15995)
		.method_9634()
		.method_9618()
		.method_9626(class_2498.field_27198)
		.method_49229(class_4970.class_2250.field_10657)
		.method_51371()
		.method_9631(state -> 7));
	public static final GarsaZoPlantBlock VOID_CRYSTAL = registerWithItem("void_crystal", GarsaZoPlantBlock::new, class_4970.class_2251.method_9637()
		.method_31710(class_3620.field_16014)
		.method_9634()
		.method_9618()
		.method_9626(class_2498.field_27198)
		.method_49229(class_4970.class_2250.field_10657)
		.method_51371()
		.method_9631(state -> 9));
	public static final GarsaZoPlantBlock STAR_SHARD = registerWithItem("star_shard", GarsaZoPlantBlock::new, class_4970.class_2251.method_9637()
		.method_31710(class_3620.field_16025)
		.method_9634()
		.method_9618()
		.method_9626(class_2498.field_27198)
		.method_49229(class_4970.class_2250.field_10657)
		.method_51371()
		.method_9631(state -> 12));

	/**
	 * Built as a class_2465 like the logs. DRAGON_SKULL below has the identical chain but a plain
	 * class_2248.
	 */
	public static final class_2465 DRAGON_BONE_BLOCK = registerWithItem("dragon_bone_block", class_2465::new, class_4970.class_2251.method_9637()
		.method_31710(class_3620.field_15993)
		.method_51368(class_2766.field_12655)
		.method_29292()
		.method_9632(1.5F)
		.method_9626(class_2498.field_22149));
	public static final class_2248 DRAGON_SKULL = registerWithItem("dragon_skull", class_2248::new, class_4970.class_2251.method_9637()
		.method_31710(class_3620.field_15993)
		.method_51368(class_2766.field_12655)
		.method_29292()
		.method_9632(1.5F)
		.method_9626(class_2498.field_22149));
	/**
	 * Same chain as VOID_STONE with only the color field changed.
	 */
	public static final class_2248 ASH_VOID_STONE = registerWithItem("ash_void_stone", class_2248::new, class_4970.class_2251.method_9637()
		.method_31710(class_3620.field_16029)
		.method_51368(class_2766.field_12653)
		.method_29292()
		.method_9629(4.0F, 6.0F)
		.method_9626(class_2498.field_29033));
	/**
	 * Has no method_29292 call, unlike the stones around it. It uses sound field_11526, the same
	 * as the sand blocks.
	 */
	public static final class_2248 STAR_DUST = registerWithItem("star_dust", class_2248::new, class_4970.class_2251.method_9637()
		.method_31710(class_3620.field_16014)
		.method_9632(0.7F)
		.method_9626(class_2498.field_11526)
		.method_9631(state -> 4));
	public static final class_2248 OXIDIZED_RUST_BLOCK = registerWithItem("oxidized_rust_block", class_2248::new, class_4970.class_2251.method_9637()
		.method_31710(class_3620.field_15995)
		.method_51368(class_2766.field_12653)
		.method_29292()
		.method_9629(3.0F, 4.0F)
		.method_9626(class_2498.field_29033));
	/**
	 * Sets no method_9631 lambda, whereas SHOAL_SAND and SINGULARITY_SAND return 3 and 2.
	 */
	public static final AzureSandBlock AZURE_SAND = registerWithItem("azure_sand", AzureSandBlock::new, class_4970.class_2251.method_9637()
		.method_31710(class_3620.field_16024)
		.method_9632(0.6F)
		.method_9626(class_2498.field_11526)
		.method_51368(class_2766.field_12643));
	/**
	 * The only block here calling both method_9634 and method_9640.
	 */
	public static final CopperVineBlock COPPER_VINE = registerWithItem("copper_vine", CopperVineBlock::new, class_4970.class_2251.method_9637()
		.method_31710(class_3620.field_15987)
		.method_9634()
		.method_9640()
		.method_9632(0.2F)
		.method_9626(class_2498.field_23083)
		.method_51371());
	/**
	 * The only method_9631 lambda here that reads the block state. method_11654 fetches
	 * PhaseShiftBlock.PHASED, giving 3 when it is true and 11 when false. Its method_9629(30.0F,
	 * 600.0F) values are far above the other non-altar blocks.
	 */
	public static final PhaseShiftBlock PHASE_SHIFT_BLOCK = registerWithItem("phase_shift_block", PhaseShiftBlock::new, class_4970.class_2251.method_9637()
		.method_31710(class_3620.field_16014)
		.method_9629(30.0F, 600.0F)
		.method_9626(class_2498.field_29033)
		.method_9640()
		.method_9631(state -> state.method_11654(PhaseShiftBlock.PHASED) ? 3 : 11));

	/**
	 * The umbral set mirrors the shimmer set one for one, with umbralWood in place of shimmerWood.
	 */
	public static final class_2465 UMBRAL_LOG = registerWithItem("umbral_log", class_2465::new, umbralWood(4));
	public static final class_2465 STRIPPED_UMBRAL_LOG = registerWithItem("stripped_umbral_log", class_2465::new, umbralWood(4));
	public static final class_2248 UMBRAL_PLANKS = registerWithItem("umbral_planks", class_2248::new, umbralWood(0));
	/**
	 * UMBRAL_PLANKS must already be assigned when this lambda runs, which the declaration order
	 * above guarantees.
	 */
	public static final class_2510 UMBRAL_STAIRS = registerWithItem("umbral_stairs", properties -> new class_2510(UMBRAL_PLANKS.method_9564(), properties), umbralWood(0));
	public static final class_2482 UMBRAL_SLAB = registerWithItem("umbral_slab", class_2482::new, umbralWood(0));
	public static final class_2397 UMBRAL_LEAVES = registerWithItem("umbral_leaves", class_2397::new, class_4970.class_2251.method_9637()
		.method_31710(class_3620.field_16014)
		.method_9632(0.2F)
		.method_9640()
		.method_9626(class_2498.field_42768)
		.method_22488()
		.method_50013()
		.method_9631(state -> 3));
	/**
	 * Sets only color, method_9632 and sound, with no method_29292 or method_51368.
	 */
	public static final class_2248 GLOOM_MOSS = registerWithItem("gloom_moss", class_2248::new, class_4970.class_2251.method_9637()
		.method_31710(class_3620.field_15990)
		.method_9632(0.6F)
		.method_9626(class_2498.field_28697));
	/**
	 * Same chain as SHIMMER_GRASS with a different color field.
	 */
	public static final GarsaZoPlantBlock GLOAM_GRASS = registerWithItem("gloam_grass", GarsaZoPlantBlock::new, class_4970.class_2251.method_9637()
		.method_31710(class_3620.field_15990)
		.method_9634()
		.method_9618()
		.method_9626(class_2498.field_11535)
		.method_51371());
	/**
	 * Same chain as SHIMMER_BLOOM with a different color field, and 6 in place of 4 from
	 * method_9631.
	 */
	public static final GarsaZoPlantBlock GLOOM_PETAL = registerWithItem("gloom_petal", GarsaZoPlantBlock::new, class_4970.class_2251.method_9637()
		.method_31710(class_3620.field_16014)
		.method_9634()
		.method_9618()
		.method_9626(class_2498.field_11535)
		.method_49229(class_4970.class_2250.field_10657)
		.method_51371()
		.method_9631(state -> 6));

	/**
	 * CINDER_BRICKS repeats this chain with sound field_29034 in place of field_29033.
	 */
	public static final class_2248 CINDER_STONE = registerWithItem("cinder_stone", class_2248::new, class_4970.class_2251.method_9637()
		.method_31710(class_3620.field_16009)
		.method_51368(class_2766.field_12653)
		.method_29292()
		.method_9629(4.5F, 6.0F)
		.method_9626(class_2498.field_29033));
	public static final class_2248 CINDER_BRICKS = registerWithItem("cinder_bricks", class_2248::new, class_4970.class_2251.method_9637()
		.method_31710(class_3620.field_16009)
		.method_51368(class_2766.field_12653)
		.method_29292()
		.method_9629(4.5F, 6.0F)
		.method_9626(class_2498.field_29034));
	/**
	 * Same chain as MAGMA_VENT except for the color field and the method_9631 value, 11 here
	 * against 14.
	 */
	public static final class_2248 GLOW_BASALT = registerWithItem("glow_basalt", class_2248::new, class_4970.class_2251.method_9637()
		.method_31710(class_3620.field_15987)
		.method_51368(class_2766.field_12653)
		.method_29292()
		.method_9629(3.5F, 5.0F)
		.method_9626(class_2498.field_22143)
		.method_9631(state -> 11));
	/**
	 * ore(5.0F, ...) becomes method_9629(5.0F, 3.0F) with a lambda returning 7 and bounds (1, 4).
	 * CINDERITE_BLOCK on the next line is its storage block at 7.0F.
	 */
	public static final class_2431 PYROCLAST_ORE = registerWithItem("pyroclast_ore", properties -> new class_2431(properties, class_6019.method_35017(1, 4)), ore(5.0F, class_3620.field_15987, 7));
	public static final class_2248 CINDERITE_BLOCK = registerWithItem("cinderite_block", class_2248::new, mineralBlockMetal(7.0F, class_3620.field_15987));
	public static final class_2248 ASH_BLOCK = registerWithItem("ash_block", class_2248::new, class_4970.class_2251.method_9637()
		.method_31710(class_3620.field_15993)
		.method_9632(0.5F)
		.method_9626(class_2498.field_22142)
		.method_51368(class_2766.field_12643));
	public static final GarsaZoPlantBlock EMBER_CRYSTAL = registerWithItem("ember_crystal", GarsaZoPlantBlock::new, class_4970.class_2251.method_9637()
		.method_31710(class_3620.field_15987)
		.method_9634()
		.method_9618()
		.method_9626(class_2498.field_27198)
		.method_49229(class_4970.class_2250.field_10657)
		.method_51371()
		.method_9631(state -> 11));
	/**
	 * The field is typed class_2248 even though VentBlock::new builds it. T is therefore inferred
	 * as class_2248, and callers see only class_2248 members unless they cast; VOID_LANTERN does
	 * the same with HummingLanternBlock.
	 */
	public static final class_2248 MAGMA_VENT = registerWithItem("magma_vent", VentBlock::new, class_4970.class_2251.method_9637()
		.method_31710(class_3620.field_16002)
		.method_51368(class_2766.field_12653)
		.method_29292()
		.method_9629(3.5F, 5.0F)
		.method_9626(class_2498.field_22143)
		.method_9631(state -> 14));

	public static final class_2248 GEODE_STONE = registerWithItem("geode_stone", class_2248::new, class_4970.class_2251.method_9637()
		.method_31710(class_3620.field_16014)
		.method_51368(class_2766.field_12653)
		.method_29292()
		.method_9629(4.0F, 6.0F)
		.method_9626(class_2498.field_29033));
	/**
	 * PRISM_PILLAR repeats these settings exactly but as a class_2465. PRISM_BRICKS differs only
	 * by 3.5F for hardness and 6 from method_9631.
	 */
	public static final class_2248 PRISM_CLUSTER = registerWithItem("prism_cluster", class_2248::new, class_4970.class_2251.method_9637()
		.method_31710(class_3620.field_16024)
		.method_29292()
		.method_9629(3.0F, 5.0F)
		.method_9626(class_2498.field_27197)
		.method_9631(state -> 8));
	public static final class_2248 PRISM_BRICKS = registerWithItem("prism_bricks", class_2248::new, class_4970.class_2251.method_9637()
		.method_31710(class_3620.field_16024)
		.method_29292()
		.method_9629(3.5F, 5.0F)
		.method_9626(class_2498.field_27197)
		.method_9631(state -> 6));
	/**
	 * ore(4.5F, class_3620.field_16024, 6) calls method_9629(4.5F, 3.0F) with a lambda returning
	 * 6. Its bounds (2, 5) match SHIMMER_QUARTZ_ORE.
	 */
	public static final class_2431 PRISM_ORE = registerWithItem("prism_ore", properties -> new class_2431(properties, class_6019.method_35017(2, 5)), ore(4.5F, class_3620.field_16024, 6));
	/**
	 * The method_26245 lambda ignores its three arguments and returns false for every state and
	 * position.
	 */
	public static final class_2373 PRISM_GLASS = registerWithItem("prism_glass", class_2373::new, class_4970.class_2251.method_9637()
		.method_31710(class_3620.field_16024)
		.method_51368(class_2766.field_12645)
		.method_9632(0.4F)
		.method_9626(class_2498.field_11537)
		.method_22488()
		.method_26245((state, level, pos) -> false)
		.method_9631(state -> 7));
	/**
	 * Its method_9629(2.0F, 4.0F) is the lowest pair among the prism blocks, while its method_9631
	 * value of 15 is the highest.
	 */
	public static final class_2248 PRISM_LAMP = registerWithItem("prism_lamp", class_2248::new, class_4970.class_2251.method_9637()
		.method_31710(class_3620.field_16024)
		.method_29292()
		.method_9629(2.0F, 4.0F)
		.method_9626(class_2498.field_11537)
		.method_9631(state -> 15));
	public static final class_2465 PRISM_PILLAR = registerWithItem("prism_pillar", class_2465::new, class_4970.class_2251.method_9637()
		.method_31710(class_3620.field_16024)
		.method_29292()
		.method_9629(3.0F, 5.0F)
		.method_9626(class_2498.field_27197)
		.method_9631(state -> 8));
	public static final GarsaZoPlantBlock CRYSTAL_SPRIG = registerWithItem("crystal_sprig", GarsaZoPlantBlock::new, class_4970.class_2251.method_9637()
		.method_31710(class_3620.field_16024)
		.method_9634()
		.method_9618()
		.method_9626(class_2498.field_27198)
		.method_49229(class_4970.class_2250.field_10657)
		.method_51371()
		.method_9631(state -> 9));
	/**
	 * Typed class_2248 while built by HummingLanternBlock::new, as with MAGMA_VENT.
	 */
	public static final class_2248 VOID_LANTERN = registerWithItem("void_lantern", HummingLanternBlock::new, class_4970.class_2251.method_9637()
		.method_31710(class_3620.field_16009)
		.method_29292()
		.method_9629(3.5F, 6.0F)
		.method_9626(class_2498.field_17734)
		.method_9631(state -> 15));

	/**
	 * DRAGON_BONE_BRICKS, its stairs and its slab each spell out the same chain instead of sharing
	 * a helper, so an edit must be repeated in all three.
	 */
	public static final class_2248 DRAGON_BONE_BRICKS = registerWithItem("dragon_bone_bricks", class_2248::new, class_4970.class_2251.method_9637()
		.method_31710(class_3620.field_15993)
		.method_51368(class_2766.field_12655)
		.method_29292()
		.method_9632(2.0F)
		.method_9626(class_2498.field_22149));
	/**
	 * Reads DRAGON_BONE_BRICKS.method_9564() during initialization, so that field must stay
	 * declared above this one.
	 */
	public static final class_2510 DRAGON_BONE_BRICK_STAIRS = registerWithItem("dragon_bone_brick_stairs", properties -> new class_2510(DRAGON_BONE_BRICKS.method_9564(), properties), class_4970.class_2251.method_9637()
		.method_31710(class_3620.field_15993)
		.method_51368(class_2766.field_12655)
		.method_29292()
		.method_9632(2.0F)
		.method_9626(class_2498.field_22149));
	public static final class_2482 DRAGON_BONE_BRICK_SLAB = registerWithItem("dragon_bone_brick_slab", class_2482::new, class_4970.class_2251.method_9637()
		.method_31710(class_3620.field_15993)
		.method_51368(class_2766.field_12655)
		.method_29292()
		.method_9632(2.0F)
		.method_9626(class_2498.field_22149));
	/**
	 * Has the plant chain's method_9634, method_9618 and method_51371 calls with the bone sound
	 * field, but no method_49229 and no method_9631 lambda.
	 */
	public static final BoneSpikesBlock BONE_SPIKES = registerWithItem("bone_spikes", BoneSpikesBlock::new, class_4970.class_2251.method_9637()
		.method_31710(class_3620.field_15993)
		.method_9634()
		.method_9618()
		.method_9626(class_2498.field_22149)
		.method_51371());

	/**
	 * The second method_9629 argument is 8.0F, above the 6.0F of the other stones, and there is no
	 * method_51368 call.
	 */
	public static final class_2248 NULL_STONE = registerWithItem("null_stone", class_2248::new, class_4970.class_2251.method_9637()
		.method_31710(class_3620.field_16009)
		.method_29292()
		.method_9629(3.0F, 8.0F)
		.method_9626(class_2498.field_29033));
	public static final class_2248 SHOAL_SAND = registerWithItem("shoal_sand", class_2248::new, class_4970.class_2251.method_9637()
		.method_31710(class_3620.field_15998)
		.method_9632(0.5F)
		.method_9626(class_2498.field_11526)
		.method_9631(state -> 3));
	/**
	 * The only chain here calling method_51177 and method_42327. Its method_9632 value of 100.0F
	 * is the largest single-argument value in the file.
	 */
	public static final VoidEssenceBlock VOID_ESSENCE = registerWithItem("void_essence", VoidEssenceBlock::new, class_4970.class_2251.method_9637()
		.method_31710(class_3620.field_15998)
		.method_9634()
		.method_51177()
		.method_51371()
		.method_9632(100.0F)
		.method_42327()
		.method_9626(class_2498.field_21214)
		.method_9631(state -> 7));
	/**
	 * mineralBlock(3.5F, ..., 3) gives method_9629(3.5F, 6.0F) and a lambda returning 3.
	 * BUDDING_VOID_CRYSTAL's mineralBlock(1.5F, ..., 7) gives method_9629(1.5F, 6.0F) and 7.
	 */
	public static final class_2248 VOID_GEODE_BLOCK = registerWithItem("void_geode_block", class_2248::new, mineralBlock(3.5F, class_3620.field_16014, 3));
	public static final class_2248 BUDDING_VOID_CRYSTAL = registerWithItem("budding_void_crystal", class_2248::new, mineralBlock(1.5F, class_3620.field_15998, 7));
	public static final GarsaZoPlantBlock VOID_CRYSTAL_CLUSTER = registerWithItem("void_crystal_cluster", GarsaZoPlantBlock::new, class_4970.class_2251.method_9637()
		.method_31710(class_3620.field_15998)
		.method_9634()
		.method_9632(0.4F)
		.method_9626(class_2498.field_27198)
		.method_49229(class_4970.class_2250.field_10657)
		.method_51371()
		.method_9631(state -> 7));
	/**
	 * Calls method_22488 like the leaves and PRISM_GLASS, but has no method_29292 call.
	 */
	public static final class_2248 CRYSTALLIZED_VOID = registerWithItem("crystallized_void", class_2248::new, class_4970.class_2251.method_9637()
		.method_31710(class_3620.field_16014)
		.method_9632(0.6F)
		.method_9626(class_2498.field_27197)
		.method_22488()
		.method_9631(state -> 5));

	/**
	 * All four chorus bark fields spell out the same method_50013 chain with method_9629(2.0F,
	 * 3.0F). There is no helper for them and no stripped log.
	 */
	public static final class_2465 CHORUS_BARK_LOG = registerWithItem("chorus_bark_log", class_2465::new, class_4970.class_2251.method_9637()
		.method_31710(class_3620.field_16014)
		.method_50013()
		.method_9629(2.0F, 3.0F)
		.method_9626(class_2498.field_42766));
	public static final class_2248 CHORUS_BARK_PLANKS = registerWithItem("chorus_bark_planks", class_2248::new, class_4970.class_2251.method_9637()
		.method_31710(class_3620.field_16014)
		.method_50013()
		.method_9629(2.0F, 3.0F)
		.method_9626(class_2498.field_42766));
	/**
	 * CHORUS_BARK_PLANKS must stay above this line, because the lambda reads its method_9564()
	 * while this field initializes.
	 */
	public static final class_2510 CHORUS_BARK_STAIRS = registerWithItem("chorus_bark_stairs", properties -> new class_2510(CHORUS_BARK_PLANKS.method_9564(), properties), class_4970.class_2251.method_9637()
		.method_31710(class_3620.field_16014)
		.method_50013()
		.method_9629(2.0F, 3.0F)
		.method_9626(class_2498.field_42766));
	public static final class_2482 CHORUS_BARK_SLAB = registerWithItem("chorus_bark_slab", class_2482::new, class_4970.class_2251.method_9637()
		.method_31710(class_3620.field_16014)
		.method_50013()
		.method_9629(2.0F, 3.0F)
		.method_9626(class_2498.field_42766));
	public static final class_2397 CHORUS_CANOPY = registerWithItem("chorus_canopy", class_2397::new, class_4970.class_2251.method_9637()
		.method_31710(class_3620.field_15998)
		.method_9632(0.2F)
		.method_9640()
		.method_9626(class_2498.field_42768)
		.method_22488()
		.method_50013()
		.method_9631(state -> 4));
	/**
	 * CHORUS_BLOOM and VOID_VINE use sound fields field_28695 and field_28692, which no other
	 * plant here uses.
	 */
	public static final GarsaZoPlantBlock CHORUS_BLOOM = registerWithItem("chorus_bloom", GarsaZoPlantBlock::new, class_4970.class_2251.method_9637()
		.method_31710(class_3620.field_15998)
		.method_9634()
		.method_9618()
		.method_9626(class_2498.field_28695)
		.method_49229(class_4970.class_2250.field_10657)
		.method_51371()
		.method_9631(state -> 5));
	public static final GarsaZoPlantBlock VOID_VINE = registerWithItem("void_vine", GarsaZoPlantBlock::new, class_4970.class_2251.method_9637()
		.method_31710(class_3620.field_16014)
		.method_9634()
		.method_9618()
		.method_9626(class_2498.field_28692)
		.method_49229(class_4970.class_2250.field_10657)
		.method_51371()
		.method_9631(state -> 3));
	/**
	 * The 1200.0F second method_9629 argument is shared only with the three altar blocks below.
	 */
	public static final class_2248 VOID_ANCHOR = registerWithItem("void_anchor", class_2248::new, class_4970.class_2251.method_9637()
		.method_31710(class_3620.field_16014)
		.method_51368(class_2766.field_12653)
		.method_29292()
		.method_9629(8.0F, 1200.0F)
		.method_9626(class_2498.field_29033)
		.method_9631(state -> 12));
	/**
	 * The only block calling method_51368 with class_2766.field_12647.
	 */
	public static final EchoNodeBlock ECHO_NODE = registerWithItem("echo_node", EchoNodeBlock::new, class_4970.class_2251.method_9637()
		.method_31710(class_3620.field_15998)
		.method_51368(class_2766.field_12647)
		.method_29292()
		.method_9629(4.0F, 600.0F)
		.method_9626(class_2498.field_27197)
		.method_9631(state -> 10));
	/**
	 * VOID_ALTAR and CHASM_CORE both call method_9629(50.0F, 1200.0F) without method_29292.
	 * ASTRAL_ALTAR uses 12.0F and does call method_29292.
	 */
	public static final VoidAltarBlock VOID_ALTAR = registerWithItem("void_altar", VoidAltarBlock::new, class_4970.class_2251.method_9637()
		.method_31710(class_3620.field_16009)
		.method_9629(50.0F, 1200.0F)
		.method_9626(class_2498.field_11544)
		.method_9631(state -> 10));
	/**
	 * Registered as "chasm_core" while built by ChasmAltarBlock::new; the name passed here is the
	 * one the block and item are registered under.
	 */
	public static final ChasmAltarBlock CHASM_CORE = registerWithItem("chasm_core", ChasmAltarBlock::new, class_4970.class_2251.method_9637()
		.method_31710(class_3620.field_15987)
		.method_9629(50.0F, 1200.0F)
		.method_9626(class_2498.field_22150)
		.method_9631(state -> 8));
	/**
	 * Same shape as SHOAL_SAND with a different color field, 0.5F for method_9632, and 2 from
	 * method_9631.
	 */
	public static final SingularitySandBlock SINGULARITY_SAND = registerWithItem("singularity_sand", SingularitySandBlock::new, class_4970.class_2251.method_9637()
		.method_31710(class_3620.field_16014)
		.method_9632(0.5F)
		.method_9626(class_2498.field_11526)
		.method_9631(state -> 2));
	/**
	 * The last registration. Code that expects every block above to exist may rely on nothing
	 * until this initializer has finished.
	 */
	public static final AstralAltarBlock ASTRAL_ALTAR = registerWithItem("astral_altar", AstralAltarBlock::new, class_4970.class_2251.method_9637()
		.method_31710(class_3620.field_16014)
		.method_51368(class_2766.field_12653)
		.method_29292()
		.method_9629(12.0F, 1200.0F)
		.method_9626(class_2498.field_29035)
		.method_9631(state -> 7));

	/**
	 * The body is empty. Calling this static method makes the JVM initialize ModBlocks if it has
	 * not been yet, which runs every field initializer above once, in declaration order. Later
	 * calls do nothing. Until this call or some other first access to the class, none of these
	 * blocks or items are registered.
	 */
	public static void init() {}
}
