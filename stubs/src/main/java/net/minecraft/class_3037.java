// Stand-in for Minecraft's FeatureConfig: the settings of a feature.
package net.minecraft;

public interface class_3037 {
}
