// Stand-in for Minecraft's GameOptions: the player's settings (sound volumes by category, view distance).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class GameOptions {
    private final Map<class_3419, Float> soundVolumes = new HashMap<>();
    /** In chunks. */
    public int viewDistance = 12;

    public float method_1630(class_3419 category) { return soundVolumes.getOrDefault(category, 1.0F); }

    public void setSoundVolume(class_3419 category, float volume) { soundVolumes.put(category, volume); }
}
