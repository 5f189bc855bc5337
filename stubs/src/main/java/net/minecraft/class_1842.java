// Stand-in for Minecraft's Potion: a named set of effects.
package net.minecraft;

import java.util.List;

public class class_1842 {
    private final String baseName;
    private final List<class_1293> effects;

    public class_1842(String baseName, class_1293... effects) {
        this.baseName = baseName;
        this.effects = List.of(effects);
    }

    public String getBaseName() { return baseName; }

    public List<class_1293> getEffects() { return effects; }
}
