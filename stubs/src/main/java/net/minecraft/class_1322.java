// Stand-in for Minecraft's EntityAttributeModifier: an amount added to an attribute.
package net.minecraft;

import java.util.UUID;

public record class_1322(UUID id, String name, double value, class_1323 operation) {
    /** Stand-in for EntityAttributeModifier.Operation. */
    public enum class_1323 { field_6328, MULTIPLY_BASE, MULTIPLY_TOTAL }
}
