// Stand-in for Minecraft's Monster: marks hostile creatures.
package net.minecraft;

public interface class_1569 {
}
