// Stand-in for Minecraft's DefaultAttributeContainer: an entity type's default attribute values.
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_5132 {
    private final Map<class_1320, Double> values;

    private class_5132(Map<class_1320, Double> values) { this.values = values; }

    public boolean has(class_1320 attribute) { return values.containsKey(attribute); }

    public double getBaseValue(class_1320 attribute) {
        Double v = values.get(attribute);
        if (v == null) throw new IllegalArgumentException("Can't find attribute " + attribute);
        return v;
    }

    /** Fresh instances of every attribute, at their default values. */
    public Map<class_1320, EntityAttributeInstance> createInstances() {
        Map<class_1320, EntityAttributeInstance> out = new HashMap<>();
        values.forEach((a, v) -> out.put(a, new EntityAttributeInstance(a, v)));
        return out;
    }

    /** Stand-in for DefaultAttributeContainer.Builder. */
    public static class class_5133 {
        private final Map<class_1320, Double> values = new LinkedHashMap<>();

        public class_5133 add(class_1320 attribute) { return method_26868(attribute, attribute.getDefaultValue()); }

        public class_5133 method_26868(class_1320 attribute, double value) {
            values.put(attribute, value);
            return this;
        }

        public class_5132 method_26866() { return new class_5132(new LinkedHashMap<>(values)); }
    }
}
