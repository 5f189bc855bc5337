// Stand-in for Minecraft's StatType: a family of statistics (used, mined, ...).
package net.minecraft;

public final class StatType {
    private final String name;

    StatType(String name) { this.name = name; }

    public Stat method_14956(Object value) { return new Stat(this, value); }

    @Override public String toString() { return name; }
}
