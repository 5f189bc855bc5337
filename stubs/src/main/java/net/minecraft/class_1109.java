// Stand-in for Minecraft's PositionedSoundInstance: a sound played at a volume and pitch.
package net.minecraft;

public class class_1109 implements SoundInstance {
    private final class_3414 sound;
    private final class_3419 category;
    private final float volume, pitch;

    public class_1109(class_3414 sound, class_3419 category, float volume, float pitch) {
        this.sound = sound;
        this.category = category;
        this.volume = volume;
        this.pitch = pitch;
    }

    /** A user-interface sound in the master category at full volume. */
    public static class_1109 method_4758(class_3414 sound, float pitch) {
        return new class_1109(sound, class_3419.field_15250, 1.0F, pitch);
    }

    @Override public class_3414 getSound() { return sound; }
    @Override public class_3419 getCategory() { return category; }
    public float getVolume() { return volume; }
    public float getPitch() { return pitch; }
}
