// Stand-in for Minecraft's EntityAttributeInstance: an attribute's base value and modifiers.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class EntityAttributeInstance {
    private final class_1320 attribute;
    private double base;
    private final Map<UUID, class_1322> modifiers = new LinkedHashMap<>();

    public EntityAttributeInstance(class_1320 attribute, double base) {
        this.attribute = attribute;
        this.base = base;
    }

    public class_1320 getAttribute() { return attribute; }
    public double method_6201() { return base; }
    public void method_6192(double base) { this.base = base; }

    /**
     * A modifier whose id is already present replaces it here; Minecraft's addModifier throws
     * IllegalArgumentException.
     */
    public void addModifier(class_1322 modifier) { modifiers.put(modifier.id(), modifier); }
    public void removeModifier(UUID id) { modifiers.remove(id); }

    /** Base, plus additions, times (1 + base multipliers), times each total multiplier; clamped. */
    public double getValue() {
        double v = base;
        for (class_1322 m : modifiers.values()) if (m.operation() == class_1322.class_1323.field_6328) v += m.value();
        double out = v;
        for (class_1322 m : modifiers.values()) if (m.operation() == class_1322.class_1323.MULTIPLY_BASE) out += v * m.value();
        for (class_1322 m : modifiers.values()) if (m.operation() == class_1322.class_1323.MULTIPLY_TOTAL) out *= 1 + m.value();
        return attribute.clamp(out);
    }
}
