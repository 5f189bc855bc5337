// Stand-in for Minecraft's EnumProperty.
package net.minecraft;

import java.util.Arrays;
import java.util.Collection;

public final class class_2754<T extends Enum<T>> extends class_2769<T> {
    private final Class<T> type;

    private class_2754(String name, Class<T> type) {
        super(name);
        this.type = type;
    }

    public static <T extends Enum<T>> class_2754<T> of(String name, Class<T> type) { return new class_2754<>(name, type); }

    @Override public Collection<T> getValues() { return Arrays.asList(type.getEnumConstants()); }
}
