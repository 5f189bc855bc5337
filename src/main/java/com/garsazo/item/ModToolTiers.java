package com.garsazo.item;

import com.garsazo.registry.ModBlocks;
import com.garsazo.registry.ModItems;

import java.util.function.Supplier;

import net.minecraft.class_1832;
import net.minecraft.class_1856;
import net.minecraft.class_1935;

/**
 * Tool materials for the mod's swords, axes, pickaxes, shovels and hoes.
 *
 * Mining levels follow the vanilla scale: 0 wood/gold, 1 stone, 2 iron, 3 diamond, 4 netherite.
 */
public enum ModToolTiers implements class_1832 {

    /** Iron-level mining, but faster than iron; repaired with Shimmer Quartz. */
    SHIMMER(
            /* durability       */ 450,
            /* miningSpeed      */ 9.0f,
            /* attackDamage     */ 2.0f,
            /* miningLevel      */ 2,
            /* enchantability   */ 22,
            /* repairIngredient */ () -> class_1856.method_8091(new class_1935[]{ModItems.SHIMMER_QUARTZ})),

    /** Slow and heavy: the lowest mining speed, high durability and damage. */
    RUST(
            /* durability       */ 1800,
            /* miningSpeed      */ 5.0f,
            /* attackDamage     */ 3.5f,
            /* miningLevel      */ 3,
            /* enchantability   */ 8,
            /* repairIngredient */ () -> class_1856.method_8091(new class_1935[]{ModItems.RUST_BRONZE_INGOT})),

    /** The top tier; repaired with the Star Core Crystal. */
    STAR(
            /* durability       */ 3000,
            /* miningSpeed      */ 11.0f,
            /* attackDamage     */ 5.0f,
            /* miningLevel      */ 4,
            /* enchantability   */ 26,
            /* repairIngredient */ () -> class_1856.method_8091(new class_1935[]{ModItems.STAR_CORE_CRYSTAL})),

    /** Featherweight umbral wood and stone: stone-level, light damage, repaired with Umbral Planks. */
    UMBRAL(
            /* durability       */ 200,
            /* miningSpeed      */ 7.0f,
            /* attackDamage     */ 1.0f,
            /* miningLevel      */ 1,
            /* enchantability   */ 18,
            /* repairIngredient */ () -> class_1856.method_8091(new class_1935[]{ModBlocks.UMBRAL_PLANKS})),

    /** Diamond-level volcanic alloy; repaired with the Cinderite Ingot. */
    CINDERITE(
            /* durability       */ 1400,
            /* miningSpeed      */ 8.0f,
            /* attackDamage     */ 3.0f,
            /* miningLevel      */ 3,
            /* enchantability   */ 12,
            /* repairIngredient */ () -> class_1856.method_8091(new class_1935[]{ModItems.CINDERITE_INGOT}));

    private final int durability;
    private final float miningSpeed;
    private final float attackDamage;
    private final int miningLevel;
    private final int enchantability;
    private final Supplier<class_1856> repairIngredient;

    ModToolTiers(int durability, float miningSpeed, float attackDamage, int miningLevel,
                 int enchantability, Supplier<class_1856> repairIngredient) {
        this.durability = durability;
        this.miningSpeed = miningSpeed;
        this.attackDamage = attackDamage;
        this.miningLevel = miningLevel;
        this.enchantability = enchantability;
        this.repairIngredient = repairIngredient;
    }

    @Override
    public int method_8025() { return durability; }

    @Override
    public float method_8027() { return miningSpeed; }

    @Override
    public float method_8028() { return attackDamage; }

    @Override
    public int method_8024() { return miningLevel; }

    @Override
    public int method_8026() { return enchantability; }

    /**
     * ModToolTiers is first touched inside ModItems' static initialiser, so the supplier defers
     * reading the ModItems and ModBlocks fields until this is called; a new ingredient is built on
     * every call.
     */
    @Override
    public class_1856 method_8023() { return repairIngredient.get(); }
}
