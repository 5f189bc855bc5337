// Stand-in for Minecraft's EquipmentSlot: the hands and the four armor slots.
package net.minecraft;

public enum class_1304 {
    field_6173(false), field_6171(false), field_6166(true), field_6172(true), field_6174(true), field_6169(true);

    private final boolean armor;

    class_1304(boolean armor) { this.armor = armor; }

    public boolean isArmorSlot() { return armor; }
}
