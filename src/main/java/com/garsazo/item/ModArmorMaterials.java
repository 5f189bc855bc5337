package com.garsazo.item;

import com.garsazo.registry.ModItems;

import java.util.function.Supplier;

import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1856;
import net.minecraft.class_1935;
import net.minecraft.class_3414;
import net.minecraft.class_3417;

/**
 * Armor materials for the mod's armor sets.
 *
 * Per-slot arrays are ordered boots, leggings, chestplate, helmet.
 */
public enum ModArmorMaterials implements class_1741 {

    /**
     * Each array is read through slotIndex, so it must hold exactly four values in boots,
     * leggings, chestplate, helmet order.
     */
    SHIMMER_QUARTZ("shimmer_quartz",
            /* durabilityMultiplier */ 18,
            /* slotProtections       */ new int[]{2, 5, 7, 2},   // boots, legs, chest, helm
            /* enchantabilityValue   */ 22,
            /* equipSound            */ class_3417.field_14862,
            /* toughness             */ 1.0f,
            /* knockback resistance  */ 0.05f,
            /* repairIngredient      */ () -> class_1856.method_8091(new class_1935[]{ModItems.SHIMMER_QUARTZ})),

    RUST_BRONZE("rust_bronze",
            /* durabilityMultiplier */ 30,
            /* slotProtections       */ new int[]{3, 7, 8, 3},
            /* enchantabilityValue   */ 8,
            /* equipSound            */ class_3417.field_21866,
            /* toughness             */ 3.0f,
            /* knockback resistance  */ 0.2f,
            /* repairIngredient      */ () -> class_1856.method_8091(new class_1935[]{ModItems.RUST_BRONZE_INGOT})),

    STAR_CORE("star_core",
            /* durabilityMultiplier */ 42,
            /* slotProtections       */ new int[]{4, 8, 10, 4},
            /* enchantabilityValue   */ 26,
            /* equipSound            */ class_3417.field_21866,
            /* toughness             */ 5.0f,
            /* knockback resistance  */ 0.2f,
            /* repairIngredient      */ () -> class_1856.method_8091(new class_1935[]{ModItems.STAR_CORE_CRYSTAL})),

    /** Gravity Harness set. Durability matches STAR_CORE; repaired with the Astral Shard. */
    VOID_GRAVITY("gravity_harness",
            /* durabilityMultiplier */ 42,
            /* slotProtections       */ new int[]{4, 8, 10, 4},
            /* enchantabilityValue   */ 24,
            /* equipSound            */ class_3417.field_21866,
            /* toughness             */ 4.0f,
            /* knockback resistance  */ 0.15f,
            /* repairIngredient      */ () -> class_1856.method_8091(new class_1935[]{ModItems.ASTRAL_SHARD})),

    /** Galaxy armor — the highest protection and toughness here; repaired with the Fallen Star. */
    GALAXY("galaxy",
            /* durabilityMultiplier */ 40,
            /* slotProtections       */ new int[]{5, 9, 11, 5},
            /* enchantabilityValue   */ 30,
            /* equipSound            */ class_3417.field_21866,
            /* toughness             */ 6.0f,
            /* knockback resistance  */ 0.25f,
            /* repairIngredient      */ () -> class_1856.method_8091(new class_1935[]{ModItems.FALLEN_STAR}));

    /**
     * Base durability per slot, multiplied by each material's multiplier; e.g. a GALAXY chestplate
     * gets 16 × 40 = 640.
     */
    private static final int[] HEALTH_PER_SLOT = new int[]{13, 15, 16, 11};

    private final String name;
    private final int durabilityMultiplier;
    private final int[] slotProtections;
    private final int enchantmentValue;
    private final class_3414 equipSound;
    private final float toughness;
    private final float knockbackResistance;
    private final Supplier<class_1856> repairIngredient;

    ModArmorMaterials(String name, int durabilityMultiplier, int[] slotProtections,
                      int enchantmentValue, class_3414 equipSound,
                      float toughness, float knockbackResistance,
                      Supplier<class_1856> repairIngredient) {
        this.name = name;
        this.durabilityMultiplier = durabilityMultiplier;
        // The array is kept by reference, not copied.
        this.slotProtections = slotProtections;
        this.enchantmentValue = enchantmentValue;
        this.equipSound = equipSound;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
        this.repairIngredient = repairIngredient;
    }

    @Override
    public int method_48402(class_1738.class_8051 type) {
        // Example: STAR_CORE boots get 13 × 42 = 546 durability, and a RUST_BRONZE helmet gets 11
        // × 30 = 330.
        return HEALTH_PER_SLOT[slotIndex(type)] * durabilityMultiplier;
    }

    @Override
    public int method_48403(class_1738.class_8051 type) {
        return slotProtections[slotIndex(type)];
    }

    @Override
    public int method_7699() { return enchantmentValue; }

    @Override
    public class_3414 method_7698() { return equipSound; }

    /**
     * The supplier defers reading the ModItems fields until this is called, not when the enum
     * initialises; a new ingredient is built on every call.
     */
    @Override
    public class_1856 method_7695() { return repairIngredient.get(); }

    /**
     * The name is namespaced with the mod id, so VOID_GRAVITY yields garsazo:gravity_harness,
     * not its constant name.
     */
    @Override
    public String method_7694() { return "garsazo:" + name; }

    @Override
    public float method_7700() { return toughness; }

    @Override
    public float method_24355() { return knockbackResistance; }

    /**
     * The switch has no default branch, so every slot type must be listed for this to compile.
     */
    private static int slotIndex(class_1738.class_8051 type) {
        return switch (type) {
            case field_41937 -> 0;  // boots
            case field_41936 -> 1;  // leggings
            case field_41935 -> 2;  // chestplate
            case field_41934 -> 3;  // helmet
        };
    }
}
