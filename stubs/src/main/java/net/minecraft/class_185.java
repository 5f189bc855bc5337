// Stand-in for Minecraft's AdvancementDisplay: how an advancement shows.
package net.minecraft;

public class class_185 {
    private final class_189 frame;

    public class_185(class_189 frame) { this.frame = frame; }

    public class_189 method_815() { return frame; }
}
