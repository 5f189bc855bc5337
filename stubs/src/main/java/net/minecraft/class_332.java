// Stand-in for Minecraft's DrawContext: what a screen or the HUD draws with.
package net.minecraft;

public class class_332 {
}
