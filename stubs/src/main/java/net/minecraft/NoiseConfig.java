// Stand-in for Minecraft's NoiseConfig: the world's noise settings (none here).
package net.minecraft;

public final class NoiseConfig {
}
