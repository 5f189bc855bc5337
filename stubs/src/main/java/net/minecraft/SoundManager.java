// Stand-in for Minecraft's SoundManager: plays sound instances; keeps those played so a test can hear them.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class SoundManager {
    private final List<SoundInstance> played = new ArrayList<>();

    public void method_4873(SoundInstance sound) { played.add(sound); }

    public List<SoundInstance> getPlayed() { return played; }
}
