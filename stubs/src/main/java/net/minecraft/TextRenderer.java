// Stand-in for Minecraft's TextRenderer: measures text (6 pixels a character, 9 a line) and wraps it
// to a width.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class TextRenderer {
    public final int fontHeight = 9;

    public int getWidth(String text) { return text.length() * 6; }

    /** The text broken at spaces into lines no wider than the width (a longer word stands alone). */
    public List<String> wrapLines(String text, int width) {
        List<String> lines = new ArrayList<>();
        StringBuilder line = new StringBuilder();
        for (String word : text.split(" ")) {
            String next = line.length() == 0 ? word : line + " " + word;
            if (line.length() > 0 && getWidth(next) > width) {
                lines.add(line.toString());
                line = new StringBuilder(word);
            } else {
                line = new StringBuilder(next);
            }
        }
        lines.add(line.toString());
        return lines;
    }
}
