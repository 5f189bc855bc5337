// Stand-in for Minecraft's EnchantmentHelper: reads enchantment levels from stacks and equipment.
package net.minecraft;

public final class class_1890 {
    private class_1890() {}

    public static int method_8225(class_1887 enchantment, class_1799 stack) {
        if (stack.method_7960() || stack.method_7969() == null) return 0;
        String id = class_7923.field_41176.method_10221(enchantment).toString();
        class_2499 list = stack.method_7969().method_10554("Enchantments", 10);
        for (int i = 0; i < list.size(); i++) {
            if (list.method_10602(i).method_10558("id").equals(id)) return list.method_10602(i).method_10550("lvl");
        }
        return 0;
    }

    /** Adds an enchantment at a level to a stack. */
    public static void enchant(class_1799 stack, class_1887 enchantment, int level) {
        class_2487 entry = new class_2487();
        entry.method_10582("id", class_7923.field_41176.method_10221(enchantment).toString());
        entry.method_10569("lvl", level);
        class_2487 nbt = stack.method_7948();
        class_2499 list = nbt.method_10554("Enchantments", 10);
        list.add(entry);
        nbt.method_10566("Enchantments", list);
    }

    /** The highest level among the entity's stacks in the enchantment's slots. */
    public static int method_8203(class_1887 enchantment, class_1309 entity) {
        int best = 0;
        for (class_1304 slot : enchantment.getSlots()) best = Math.max(best, method_8225(enchantment, entity.method_6118(slot)));
        return best;
    }
}
