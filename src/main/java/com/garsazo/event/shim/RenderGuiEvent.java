/*
 * Holds the graphics context it was built with for handlers to read; the outer class cannot be
 * created and only namespaces Post.
 */
package com.garsazo.event.shim;

import net.minecraft.class_332;

/** Stand-in for NeoForge's RenderGuiEvent.Post. */
public class RenderGuiEvent {
    private RenderGuiEvent() {}

    public static class Post extends RenderGuiEvent {
        private final class_332 guiGraphics;

        public Post(class_332 guiGraphics) { this.guiGraphics = guiGraphics; }

        public class_332 getGuiGraphics() { return guiGraphics; }
    }
}
