// Stand-in for Minecraft's Enchantment: rarity, target and slots, with its level kept in a
// stack's "Enchantments" NBT list.
package net.minecraft;

public class class_1887 {
    private final class_1888 rarity;
    private final class_1886 target;
    private final class_1304[] slots;

    public class_1887(class_1888 rarity, class_1886 target, class_1304[] slots) {
        this.rarity = rarity;
        this.target = target;
        this.slots = slots;
    }

    public class_1886 getTarget() { return target; }
    public class_1304[] getSlots() { return slots; }
    public int method_8183() { return 1; }

    /** Stand-in for Enchantment.Rarity. */
    public enum class_1888 { COMMON, field_9090, field_9088, field_9091 }
}
