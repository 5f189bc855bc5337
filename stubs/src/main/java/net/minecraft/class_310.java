// Stand-in for Minecraft's MinecraftClient: the client, holding its player, world, screen, options,
// window, sounds, music and game renderer. A client tick runs the tasks handed to execute, ticks the
// world and its particles, shows the death screen when the player is dead, then fires
// END_CLIENT_TICK; opening a screen runs its init and then AFTER_INIT.
package net.minecraft;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;

public class class_310 {
    private static class_310 instance;

    public class_746 field_1724;
    public class_638 field_1687;
    public class_437 field_1755;
    public final class_757 field_1773;
    public final GameOptions field_1690 = new GameOptions();
    public final TextRenderer textRenderer = new TextRenderer();
    private final Window window = new Window(400, 240);
    private final SoundManager soundManager = new SoundManager();
    private final class_1142 musicTracker = new class_1142();
    private final ClientPlayNetworkHandler networkHandler = new ClientPlayNetworkHandler();
    private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private boolean paused;

    /** Makes the client, which becomes the one getInstance hands back. */
    public class_310() {
        instance = this;
        field_1773 = new class_757(this);
    }

    public static class_310 method_1551() { return instance; }

    /** Enters the world as the player, who is added to it. */
    public void joinWorld(class_638 world, class_746 player) {
        field_1687 = world;
        field_1724 = player;
        world.method_8649(player);
    }

    /** Hands a task to the client thread; it runs at the start of the next client tick. */
    public void execute(Runnable task) { tasks.add(task); }

    public void tick() {
        Runnable task;
        while ((task = tasks.poll()) != null) task.run();
        if (field_1687 != null) {
            field_1687.tick();
            field_1687.tickParticles();
        }
        if (field_1724 != null && field_1724.isDead() && field_1755 == null) method_1507(new class_418(null, false));
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            int width = window.method_4486(), height = window.method_4502();
            screen.init(this, width, height);
            ScreenEvents.AFTER_INIT.invoker().afterInit(this, screen, width, height);
        }
    }

    public boolean method_1493() { return paused; }

    public void setPaused(boolean paused) { this.paused = paused; }

    public Window method_22683() { return window; }

    public SoundManager method_1483() { return soundManager; }

    public class_1142 method_1538() { return musicTracker; }

    public ClientPlayNetworkHandler getNetworkHandler() { return networkHandler; }

    public EntityRenderDispatcher getEntityRenderDispatcher() { return entityRenderDispatcher; }
}
