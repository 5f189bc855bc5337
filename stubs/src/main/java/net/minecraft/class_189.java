// Stand-in for Minecraft's AdvancementFrame.
package net.minecraft;

public enum class_189 { TASK, field_1250, GOAL }
