// Stand-in for Minecraft's SoundInstance: one sound to play, by its sound event and category.
package net.minecraft;

public interface SoundInstance {
    class_3414 getSound();

    class_3419 getCategory();
}
