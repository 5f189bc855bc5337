// Stand-in for Minecraft's Screen: a full-window view with a title, a size, a text renderer and
// buttons. Opening it lays it out again (init); rendering draws its buttons; a click goes to the
// button under it; closing it opens no screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.event.Event;

public abstract class class_437 implements class_364 {
    protected final class_2561 title;
    protected class_310 client;
    public int field_22789;
    public int field_22790;
    protected TextRenderer field_22793;
    private final List<class_339> buttons = new ArrayList<>();
    private Event<ScreenEvents.AfterRender> afterRender = newAfterRenderEvent();

    protected class_437(class_2561 title) { this.title = title; }

    public class_2561 getTitle() { return title; }

    /** Opens the screen at this size: its buttons and after-render listeners start afresh, then init runs. */
    public final void init(class_310 client, int width, int height) {
        this.client = client;
        this.field_22793 = client.textRenderer;
        this.field_22789 = width;
        this.field_22790 = height;
        buttons.clear();
        afterRender = newAfterRenderEvent();
        init();
    }

    /** Lays the screen out. */
    protected void init() {}

    public List<class_339> getButtons() { return buttons; }

    public Event<ScreenEvents.AfterRender> getAfterRenderEvent() { return afterRender; }

    private static Event<ScreenEvents.AfterRender> newAfterRenderEvent() {
        return Event.create(listeners -> (screen, context, mouseX, mouseY, tickDelta) -> {
            for (ScreenEvents.AfterRender l : listeners) l.afterRender(screen, context, mouseX, mouseY, tickDelta);
        });
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_339 button : buttons) button.method_25394(context, mouseX, mouseY, delta);
    }

    /** Dims what is behind the screen. */
    public void method_25420(class_332 context) { context.method_25294(0, 0, field_22789, field_22790, 0xC0101010); }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        for (class_339 b : buttons) {
            if (b.method_25402(mouseX, mouseY, button)) return true;
        }
        return false;
    }

    public void method_25419() { client.method_1507(null); }
}
