// Stand-in for Minecraft's UseAction: the animation of an item in use.
package net.minecraft;

public enum class_1839 { NONE, EAT, DRINK, BLOCK, field_8953, CROSSBOW }
