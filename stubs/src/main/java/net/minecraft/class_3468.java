// Stand-in for Minecraft's Stats.
package net.minecraft;

public final class class_3468 {
    private class_3468() {}

    public static final StatType field_15372 = new StatType("used");
}
