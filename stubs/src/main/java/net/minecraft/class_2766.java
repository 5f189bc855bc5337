// Stand-in for Minecraft's Instrument: the note block sound of a block.
package net.minecraft;

public enum class_2766 { field_12643, field_12645, field_12647, field_12651, field_12653, field_12655 }
