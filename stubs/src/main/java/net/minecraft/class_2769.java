// Stand-in for Minecraft's Property: a named value a block state holds, with its possible values.
package net.minecraft;

import java.util.Collection;

public abstract class class_2769<T extends Comparable<T>> {
    private final String name;

    protected class_2769(String name) { this.name = name; }

    public String getName() { return name; }

    public abstract Collection<T> getValues();

    @Override public String toString() { return name; }
}
