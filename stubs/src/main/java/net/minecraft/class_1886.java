// Stand-in for Minecraft's EnchantmentTarget: which items an enchantment goes on.
package net.minecraft;

/**
 * Only four targets exist here; the game's enum has many more.
 */
public enum class_1886 {
    field_9068, field_9071, field_9074, field_9079;

    public boolean isAcceptableItem(class_1792 item) {
        return switch (this) {
            case field_9074 -> item instanceof ToolItem;
            case field_9068 -> item instanceof class_1738;
            case field_9071 -> item instanceof class_1738 a && a.getSlotType() == class_1304.field_6174;
            case field_9079 -> item instanceof class_1738 a && a.getSlotType() == class_1304.field_6166;
        };
    }
}
