// Stand-in for Minecraft's NbtCompound: named values (numbers, strings, arrays, compounds, lists)
// kept in insertion order; missing keys read as zero, "" or empty.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2487 implements class_2520 {
    /**
     * Keeps insertion order, while Minecraft's compound uses an unordered hash map.
     */
    private final Map<String, Object> values = new LinkedHashMap<>();

    /** NBT type ids: 1 byte, 2 short, 3 int, 4 long, 5 float, 6 double, 8 string, 9 list, 10 compound, 11 int array; 99 any number. */
    static int typeOf(Object v) {
        if (v instanceof Byte || v instanceof Boolean) return 1;
        if (v instanceof Short) return 2;
        if (v instanceof Integer) return 3;
        if (v instanceof Long) return 4;
        if (v instanceof Float) return 5;
        if (v instanceof Double) return 6;
        if (v instanceof String) return 8;
        if (v instanceof class_2499) return 9;
        if (v instanceof class_2487) return 10;
        if (v instanceof int[]) return 11;
        return 0;
    }

    static Object copy(Object v) {
        if (v instanceof class_2520 e) return e.copy();
        if (v instanceof int[] a) return a.clone();
        return v;
    }


    public boolean method_33133() { return values.isEmpty(); }

    public boolean method_10545(String key) { return values.containsKey(key); }

    public boolean method_10573(String key, int type) {
        int t = typeOf(values.get(key));
        return t == type || (type == 99 && t >= 1 && t <= 6);
    }

    public void method_10551(String key) { values.remove(key); }

    public class_2520 method_10566(String key, class_2520 value) {
        // Returns the new value, while Minecraft returns the value it replaced.
        values.put(key, value);
        return value;
    }

    public void method_10569(String key, int v) { values.put(key, v); }
    public void method_10544(String key, long v) { values.put(key, v); }
    public void method_10575(String key, short v) { values.put(key, v); }
    public void method_10549(String key, double v) { values.put(key, v); }
    public void method_10556(String key, boolean v) { values.put(key, (byte) (v ? 1 : 0)); }
    public void method_10582(String key, String v) { values.put(key, v); }
    public void method_10539(String key, int[] v) { values.put(key, v); }

    private Number number(String key) {
        Object v = values.get(key);
        return v instanceof Number n ? n : 0;
    }

    public int method_10550(String key) { return number(key).intValue(); }
    public long method_10537(String key) { return number(key).longValue(); }
    public float method_10583(String key) { return number(key).floatValue(); }
    public double method_10574(String key) { return number(key).doubleValue(); }
    public boolean method_10577(String key) { return number(key).byteValue() != 0; }

    public String method_10558(String key) {
        return values.get(key) instanceof String s ? s : "";
    }

    /**
     * Stored as a string, while Minecraft stores a UUID as an array of four ints.
     */
    public void method_25927(String key, java.util.UUID v) { values.put(key, v.toString()); }
    public boolean method_25928(String key) { return values.get(key) instanceof String s && s.length() == 36; }
    public java.util.UUID method_25926(String key) { return java.util.UUID.fromString(method_10558(key)); }

    public int[] method_10561(String key) {
        return values.get(key) instanceof int[] a ? a : new int[0];
    }

    public class_2487 method_10562(String key) {
        return values.get(key) instanceof class_2487 c ? c : new class_2487();
    }

    /** The list under key if its elements have the given type (or it is empty), else an empty list. */
    public class_2499 method_10554(String key, int type) {
        if (values.get(key) instanceof class_2499 l && (l.isEmpty() || typeOf(l.get(0)) == type)) return l;
        return new class_2499();
    }

    /** Copies every entry of the source into this compound. */
    public class_2487 method_10543(class_2487 source) {
        // Replaces nested compounds whole, while Minecraft merges a compound into one already
        // under the same key.
        source.values.forEach((k, v) -> values.put(k, copy(v)));
        return this;
    }

    @Override
    public class_2487 copy() {
        class_2487 out = new class_2487();
        values.forEach((k, v) -> out.values.put(k, copy(v)));
        return out;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2487 c && c.values.keySet().equals(values.keySet()) && values.entrySet().stream()
                .allMatch(e -> java.util.Objects.deepEquals(e.getValue(), c.values.get(e.getKey())));
    }

    @Override
    public int hashCode() { return values.keySet().hashCode(); }

    /**
     * Prints Java map form, not the SNBT text Minecraft prints.
     */
    @Override
    public String toString() { return values.toString(); }
}
