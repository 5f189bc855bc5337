// Stand-in for Minecraft's PlayerInventory: 36 main slots (0-8 the hotbar), armor and the off hand.
package net.minecraft;

public class PlayerInventory {
    public final class_1799[] main = new class_1799[36];
    public final class_1799[] armor = new class_1799[4];
    public class_1799 offHand = class_1799.field_8037;
    public int selectedSlot;

    public PlayerInventory() {
        java.util.Arrays.fill(main, class_1799.field_8037);
        java.util.Arrays.fill(armor, class_1799.field_8037);
    }

    public int method_5439() { return main.length + armor.length + 1; }

    /** Slots 0-35 main, 36-39 armor (feet first), 40 the off hand. */
    public class_1799 method_5438(int slot) {
        if (slot < main.length) return main[slot];
        if (slot < main.length + armor.length) return armor[slot - main.length];
        return offHand;
    }

    public void setStack(int slot, class_1799 stack) {
        if (slot < main.length) main[slot] = stack;
        else if (slot < main.length + armor.length) armor[slot - main.length] = stack;
        else offHand = stack;
    }

    public class_1799 getMainHandStack() { return main[selectedSlot]; }

    /** Merges into stacks of the same item first, then the first empty slot. */
    public boolean method_7394(class_1799 stack) {
        if (stack.method_7960()) return false;
        for (class_1799 s : main) {
            if (!s.method_7960() && s.method_7909() == stack.method_7909() && !s.method_7985() && !stack.method_7985() && s.getCount() < s.getMaxCount()) {
                int moved = Math.min(stack.getCount(), s.getMaxCount() - s.getCount());
                s.increment(moved);
                stack.method_7934(moved);
                if (stack.method_7960()) return true;
            }
        }
        for (int i = 0; i < main.length; i++) {
            if (main[i].method_7960()) {
                main[i] = stack.method_7972();
                stack.method_7939(0);
                return true;
            }
        }
        return false;
    }

    /** How many of an item the main slots hold. */
    public int count(class_1792 item) {
        int n = 0;
        for (class_1799 s : main) if (s.method_31574(item)) n += s.getCount();
        return n;
    }
}
