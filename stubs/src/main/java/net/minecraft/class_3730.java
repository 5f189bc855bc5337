// Stand-in for Minecraft's SpawnReason: why an entity was spawned.
package net.minecraft;

public enum class_3730 { NATURAL, SPAWN_EGG, BREEDING, COMMAND, field_16461, field_16467, field_16471 }
