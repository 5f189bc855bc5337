package com.garsazo.event.shim;

import java.util.function.Consumer;

import net.minecraft.class_332;
import net.minecraft.class_364;
import net.minecraft.class_437;

/**
 * Screen-level event shims standing in for NeoForge's ScreenEvent.Init.Post
 * and ScreenEvent.Render.Post.
 */
public class ScreenEvent {
    /**
     * Only Render.Post and Init.Post are ever constructed; the outer classes hold nothing.
     */
    private ScreenEvent() {}

    /** Carries a screen and the graphics context it was rendered with. */
    public static class Render {
        private Render() {}

        public static class Post extends Render {
            private final class_437 screen;
            private final class_332 guiGraphics;

            public Post(class_437 screen, class_332 guiGraphics) {
                this.screen      = screen;
                this.guiGraphics = guiGraphics;
            }

            public class_437 getScreen() { return screen; }
            public class_332 getGuiGraphics() { return guiGraphics; }
        }
    }

    /** Carries a freshly initialised screen and a way to add widgets to it. */
    public static class Init {
        private Init() {}

        public static class Post extends Init {
            private final class_437 screen;
            /**
             * Widgets go through this consumer rather than the screen itself, so the caller
             * decides how they are registered.
             */
            private final Consumer<class_364> adder;

            public Post(class_437 screen,
                        Consumer<class_364> adder) {
                this.screen = screen;
                this.adder  = adder;
            }

            public class_437 getScreen() { return screen; }

            /** Hands the widget to the screen's adder. */
            public void addListener(class_364 listener) {
                // Each call forwards straight to the adder; adding the same widget twice passes it
                // on twice.
                adder.accept(listener);
            }
        }
    }
}
