// Stand-in for Minecraft's SoundCategory: the volume slider a sound belongs to.
package net.minecraft;

public enum class_3419 { field_15250, field_15253, field_15245, field_15251, field_15248, field_15256, NEUTRAL }
