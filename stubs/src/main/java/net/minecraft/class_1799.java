// Stand-in for Minecraft's ItemStack: an item, a count and an NBT tag (damage included).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799((class_1935) null, 0);

    private final class_1792 item;
    private int count;
    private class_2487 nbt;

    public class_1799(class_1935 item) { this(item, 1); }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public class_1792 method_7909() { return method_7960() ? class_1802.AIR : item; }

    public boolean method_31574(class_1792 other) { return method_7909() == other; }

    public boolean method_7960() { return item == null || item == class_1802.AIR || count <= 0; }

    public int getCount() { return method_7960() ? 0 : count; }

    public void method_7939(int count) { this.count = count; }

    public void method_7934(int amount) { count -= amount; }

    public void increment(int amount) { count += amount; }

    public int getMaxCount() { return method_7960() ? 64 : item.getMaxCount(); }

    public class_1799 method_7972() {
        if (method_7960()) return field_8037;
        class_1799 copy = new class_1799(item, count);
        if (nbt != null) copy.nbt = nbt.copy();
        return copy;
    }

    public class_1799 copyWithCount(int count) {
        class_1799 copy = method_7972();
        copy.count = count;
        return copy;
    }

    // --- nbt ---

    public boolean method_7985() { return nbt != null && !nbt.method_33133(); }
    public class_2487 method_7969() { return nbt; }
    public void setNbt(class_2487 nbt) { this.nbt = nbt; }

    public class_2487 method_7948() {
        if (nbt == null) nbt = new class_2487();
        return nbt;
    }

    public class_2487 method_7953(class_2487 out) {
        class_2960 id = class_7923.field_41178.method_10221(method_7909());
        out.method_10582("id", id.toString());
        // Count is written as an int here, while the real stack writes it as a byte.
        out.method_10569("Count", count);
        if (nbt != null) out.method_10566("tag", nbt.copy());
        return out;
    }

    public static class_1799 fromNbt(class_2487 in) {
        // The real fromNbt catches a failure while reading and gives EMPTY; this stub catches
        // nothing.
        class_1799 stack = new class_1799(class_7923.field_41178.method_10223(new class_2960(in.method_10558("id"))), in.method_10550("Count"));
        if (in.method_10573("tag", 10)) stack.nbt = in.method_10562("tag").copy();
        return stack;
    }

    // --- damage ---

    public boolean method_7963() { return !method_7960() && item.isDamageable(); }
    public int getDamage() { return nbt == null ? 0 : nbt.method_10550("Damage"); }
    public void setDamage(int damage) { method_7948().method_10569("Damage", Math.max(0, damage)); }
    public int getMaxDamage() { return method_7960() ? 0 : item.getMaxDamage(); }

    /** Wears the stack by amount (not for creative players); a stack worn out breaks. */
    public <T extends class_1309> void method_7956(int amount, T entity, Consumer<T> onBreak) {
        if (!method_7963() || entity instanceof class_1657 p && p.method_31549().field_7477) return;
        // Every point of wear lands here, while the real stack wears only on the server and lets
        // Unbreaking skip points.
        setDamage(getDamage() + amount);
        if (getDamage() >= getMaxDamage()) {
            onBreak.accept(entity);
            method_7934(1);
            setDamage(0);
        }
    }

    // --- use ---

    public int method_7935() { return method_7960() ? 0 : item.method_7881(this); }

    public class_1839 getUseAction() { return method_7960() ? class_1839.NONE : item.method_7853(this); }

    // --- text ---

    public class_2561 method_7964() { return method_7960() ? class_2561.method_43470("Air") : item.method_7848(); }

    /** The tooltip: the name line first. */
    public List<class_2561> getTooltipLines(class_1657 player, class_1836 context) {
        List<class_2561> lines = new ArrayList<>();
        lines.add(method_7964());
        return lines;
    }

    @Override public String toString() { return getCount() + " " + method_7909(); }
}
