package com.garsazo.event;

import com.garsazo.GarsaZo;
import com.garsazo.registry.ModEnchantments;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_6862;
import net.minecraft.class_7924;
import net.minecraft.class_8111;

/**
 * The entity-side enchantment hooks: Void Bane (bonus "damage" vs the
 * dimension's own natives) and the three damage-reducing enchantments.
 */
public final class EnchantEvents {

    private EnchantEvents() {
    }

    /** Entity types counted as the dimension's natives. */
    public static final class_6862<class_1299<?>> END_NATIVES = class_6862.method_40092(class_7924.field_41266,
            GarsaZo.id("end_natives"));

    /**
     * Void Bane bonus toward {@code target}: 2.5/level of extra "damage"
     * when the target is a native. 0 for everyone else and when the
     * enchantment is null-registered.
     */
    public static float attackBonus(class_1657 attacker, class_1297 target, class_1799 weapon) {
        // Returns 0 while Void Bane is null-registered, so callers can always add the result
        // without checking the registry.
        if (ModEnchantments.VOID_BANE == null) return 0.0f;
        if (!target.method_5864().method_20210(END_NATIVES)) return 0.0f;
        int level = class_1890.method_8225(ModEnchantments.VOID_BANE, weapon);
        // Each level adds 2.5, so level 3 gives 7.5. A weapon without the enchantment gives level
        // 0 and a bonus of 0.
        return level * 2.5f;
    }

    /**
     * Subtracts the protective enchantments from {@code damage}: 6/lvl of
     * Bulwark of the Deep Void on the chest against the listed damage types,
     * 2/lvl of Starlight Ward against direct attacks by natives, and 3/lvl
     * of Void Feather on the boots against the two listed damage types.
     * Never goes below 0.
     */
    public static float soak(class_1309 entity, class_1282 source, float damage) {
        // Only Void Feather's registration is checked here. When it is null, the damage comes back
        // unchanged and none of the three reductions apply.
        if (ModEnchantments.VOID_FEATHER == null) return damage; // not registered here
        float result = damage;
        // The damage types are OR-ed, so Bulwark applies at most once per hit. Level 2 subtracts
        // 12.
        if (source.method_49708(class_8111.field_42321) || source.method_49708(class_8111.field_42325)
                || source.method_49708(class_8111.field_42326) || source.method_49708(class_8111.field_42327)
                || source.method_49708(class_8111.field_42328) || source.method_49708(class_8111.field_42322)
                || source.method_49708(class_8111.field_42333) || source.method_49708(class_8111.field_42347)
                || source.method_49708(class_8111.field_44869)) {
            class_1799 chest = entity.method_6118(class_1304.field_6174);
            result -= 6.0f * class_1890.method_8225(ModEnchantments.BULWARK_OF_THE_DEEP_VOID, chest);
        }
        var sourceEntity = source.method_5526();
        // The direct entity must also be the attacker, so only direct attacks by natives reduce
        // damage.
        if (sourceEntity != null && sourceEntity == source.method_5529()
                && sourceEntity.method_5864().method_20210(END_NATIVES)) {
            result -= 2.0f * class_1890.method_8203(ModEnchantments.STARLIGHT_WARD, entity);
        }
        if (source.method_49708(class_8111.field_42345) || source.method_49708(class_8111.field_42355)) {
            class_1799 boots = entity.method_6118(class_1304.field_6166);
            result -= 3.0f * class_1890.method_8225(ModEnchantments.VOID_FEATHER, boots);
        }
        // All reductions are subtracted before the clamp. For example, 10 damage against Bulwark 2
        // gives -2, which comes back as 0.
        return Math.max(0.0f, result);
    }
}
