// Stand-in for Minecraft's MusicTracker: the music track playing now, if any.
package net.minecraft;

public class class_1142 {
    private class_5195 current;

    public void method_4858(class_5195 music) { current = music; }

    public void method_4859() { current = null; }

    /** Stops the music only when it is of this type. */
    public void method_50025(class_5195 music) {
        if (method_4860(music)) current = null;
    }

    /** Whether the music playing now plays the same sound as this type. */
    public boolean method_4860(class_5195 music) {
        return current != null && current.getSound().comp_349() == music.getSound().comp_349();
    }

    public class_5195 getCurrent() { return current; }
}
