package com.garsazo.item;

import net.minecraft.class_1297;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1819;
import net.minecraft.class_1937;

/**
 * Shimmer Shield — recharging charge shield.
 * <p>
 * Charges recharge by 1 every {@link #RECHARGE_TICKS} ticks while the
 * shield is in the player's inventory, up to {@link #MAX_CHARGES}.
 * <p>
 * NBT key: {@code "ev_shield_charges"} (int, default = defaultCharges)
 */
public class ShimmerShieldItem extends class_1819 {

    /** Maximum stored charges reached by passive recharge. */
    public static final int MAX_CHARGES = 3;

    /** Ticks between each passive charge regeneration (only while in inventory). */
    private static final int RECHARGE_TICKS = 100; // 5 seconds

    /** This shield's own starting charge count when no charge tag is stored. */
    private final int defaultCharges;

    /** Shield that starts with no charges. */
    public ShimmerShieldItem(class_1792.class_1793 properties) { this(properties, 0); }

    public ShimmerShieldItem(class_1792.class_1793 properties, int defaultCharges) {
        super(properties);
        this.defaultCharges = defaultCharges;
    }

    /**
     * Get the current charge count stored in the item's NBT.
     * Falls back to the shield's own default charge count when no tag is stored.
     */
    public static int getCharges(class_1799 stack) {
        // Stacks of any other item fall back to MAX_CHARGES, not 0.
        int fallback = stack.method_7909() instanceof ShimmerShieldItem s
                ? s.defaultCharges : MAX_CHARGES; // non-shield stacks fall back to MAX_CHARGES
        if (stack.method_7985() && stack.method_7969().method_10545("ev_shield_charges")) {
            return stack.method_7969().method_10550("ev_shield_charges");
        }
        return fallback;
    }

    /**
     * Set the charge count in the item's NBT.
     */
    public static void setCharges(class_1799 stack, int charges) {
        // Creates the tag if it is missing. Values are not clamped, so negatives or values above
        // MAX_CHARGES are stored as given.
        stack.method_7948().method_10569("ev_shield_charges", charges);
    }

    /**
     * Try to consume one charge. Returns true if a charge was available.
     */
    public static boolean tryConsumeCharge(class_1799 stack) {
        // A fresh shield with the default of 0 returns false here without writing a tag.
        int charges = getCharges(stack);
        if (charges > 0) {
            setCharges(stack, charges - 1);
            return true;
        }
        return false;
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 level, class_1297 entity,
                           int slotId, boolean selected) {
        super.method_7888(stack, level, entity, slotId, selected);

        if (level.field_9236) return; // server only

        // Passive recharge every RECHARGE_TICKS
        if (level.method_8510() % RECHARGE_TICKS == 0L) {
            if (getCharges(stack) < MAX_CHARGES) {
                setCharges(stack, getCharges(stack) + 1);
            }
        }
    }
}
