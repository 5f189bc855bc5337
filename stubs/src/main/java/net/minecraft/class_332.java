// Stand-in for Minecraft's DrawContext: what a screen or the HUD draws with. It keeps what was drawn
// (fills, texts, items and item tooltips) so a test can read the screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    /** A filled rectangle, shaded from the top colour to the bottom one (the same for a plain fill). */
    public record Fill(int x1, int y1, int x2, int y2, int colorTop, int colorBottom) {}

    public record Text(String text, int x, int y, int color) {}

    public record Item(class_1799 stack, int x, int y) {}

    /** An item's tooltip: the stack and its tooltip lines. */
    public record Tooltip(class_1799 stack, List<class_2561> lines, int x, int y) {}

    public final List<Fill> fills = new ArrayList<>();
    public final List<Text> texts = new ArrayList<>();
    public final List<Item> items = new ArrayList<>();
    public final List<Tooltip> tooltips = new ArrayList<>();
    private final class_4587 matrices = new class_4587();

    public class_4587 method_51448() { return matrices; }

    public void method_25294(int x1, int y1, int x2, int y2, int color) { fills.add(new Fill(x1, y1, x2, y2, color, color)); }

    public void method_25296(int x1, int y1, int x2, int y2, int colorTop, int colorBottom) {
        fills.add(new Fill(x1, y1, x2, y2, colorTop, colorBottom));
    }

    /** A one-pixel outline: four fills. */
    public void method_49601(int x, int y, int width, int height, int color) {
        method_25294(x, y, x + width, y + 1, color);
        method_25294(x, y + height - 1, x + width, y + height, color);
        method_25294(x, y + 1, x + 1, y + height - 1, color);
        method_25294(x + width - 1, y + 1, x + width, y + height - 1, color);
    }

    /** Draws the text and hands back the x just past it. */
    public int method_25303(TextRenderer textRenderer, String text, int x, int y, int color) {
        texts.add(new Text(text, x, y, color));
        return x + textRenderer.getWidth(text);
    }

    public int method_27535(TextRenderer textRenderer, class_2561 text, int x, int y, int color) {
        return method_25303(textRenderer, text.getString(), x, y, color);
    }

    public void method_25300(TextRenderer textRenderer, String text, int centerX, int y, int color) {
        method_25303(textRenderer, text, centerX - textRenderer.getWidth(text) / 2, y, color);
    }

    /** The text wrapped to the width, one line under another. */
    public void method_51440(TextRenderer textRenderer, class_2561 text, int x, int y, int width, int color) {
        for (String line : textRenderer.wrapLines(text.getString(), width)) {
            method_25303(textRenderer, line, x, y, color);
            y += textRenderer.fontHeight;
        }
    }

    public void method_51445(class_1799 stack, int x, int y) { items.add(new Item(stack, x, y)); }

    /** The stack's count over its slot, when it holds more than one. */
    public void method_51431(TextRenderer textRenderer, class_1799 stack, int x, int y) {
        if (stack.getCount() > 1) {
            String count = String.valueOf(stack.getCount());
            method_25303(textRenderer, count, x + 17 - textRenderer.getWidth(count), y + 9, 0xFFFFFFFF);
        }
    }

    /** The stack's tooltip lines, as the client's player sees them. */
    public void method_51446(TextRenderer textRenderer, class_1799 stack, int x, int y) {
        List<class_2561> lines = stack.getTooltipLines(class_310.method_1551().field_1724, class_1836.BASIC);
        tooltips.add(new Tooltip(stack, lines, x, y));
    }
}
