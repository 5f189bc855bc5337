// Stand-in for Minecraft's Stat: a counted statistic of one value.
package net.minecraft;

public record Stat(StatType type, Object value) {}
