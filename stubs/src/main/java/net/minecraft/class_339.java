// Stand-in for Minecraft's ClickableWidget: a labelled rectangle on a screen that reacts to a left
// click inside it.
package net.minecraft;

public abstract class class_339 implements class_364 {
    private final int x, y, width, height;
    private final class_2561 message;
    public boolean active = true;
    public boolean visible = true;

    public class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public int getX() { return x; }
    public int getY() { return y; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public class_2561 getMessage() { return message; }

    /** Draws the widget's box and its label. */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        if (!visible) return;
        TextRenderer textRenderer = class_310.method_1551().textRenderer;
        context.method_25294(x, y, x + width, y + height, 0xFF404040);
        context.method_25300(textRenderer, message.getString(), x + width / 2, y + (height - 8) / 2, 0xFFFFFFFF);
    }

    public boolean isMouseOver(double mouseX, double mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    /**
     * A click on an active, visible widget only runs onClick here. The game's widget also plays
     * its click sound first.
     */
    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (!active || !visible || button != 0 || !isMouseOver(mouseX, mouseY)) return false;
        onClick(mouseX, mouseY);
        return true;
    }

    public void onClick(double mouseX, double mouseY) {}
}
