// Stand-in for Minecraft's Style: colour, bold, italic and formattings of a text.
package net.minecraft;

import java.util.EnumSet;
import java.util.Set;

public final class class_2583 {
    public static final class_2583 field_24360 = new class_2583(null, null, null, EnumSet.noneOf(class_124.class));

    public final Integer color;
    public final Boolean bold;
    public final Boolean italic;
    public final Set<class_124> formattings;

    private class_2583(Integer color, Boolean bold, Boolean italic, Set<class_124> formattings) {
        this.color = color;
        this.bold = bold;
        this.italic = italic;
        this.formattings = formattings;
    }

    public class_2583 method_36139(int rgb) { return new class_2583(rgb, bold, italic, formattings); }
    public class_2583 method_10982(Boolean b) { return new class_2583(color, b, italic, formattings); }
    public class_2583 method_10978(Boolean i) { return new class_2583(color, bold, i, formattings); }

    /**
     * Only adds to the set: a colour formatting sets no colour and a reset clears nothing, unlike
     * Minecraft.
     */
    class_2583 withFormatting(class_124 f) {
        Set<class_124> set = formattings.isEmpty() ? EnumSet.noneOf(class_124.class) : EnumSet.copyOf(formattings);
        set.add(f);
        return new class_2583(color, bold, italic, set);
    }

    /** This style with the given one's values filled in where this has none. */
    class_2583 fillFrom(class_2583 o) {
        Set<class_124> set = EnumSet.noneOf(class_124.class);
        set.addAll(formattings);
        set.addAll(o.formattings);
        return new class_2583(color != null ? color : o.color, bold != null ? bold : o.bold,
                italic != null ? italic : o.italic, set);
    }
}
