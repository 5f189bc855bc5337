// Stand-in for Minecraft's PlayerAdvancementTracker: the criteria a player has been granted.
package net.minecraft;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class class_2985 {
    private final class_3222 field_13391;
    private final Map<class_161, Set<String>> granted = new HashMap<>();

    public class_2985(class_3222 owner) { this.field_13391 = owner; }

    /** Grants one criterion; true when it was not granted before. */
    public boolean award(class_161 advancement, String criterion) {
        if (!advancement.getCriteria().contains(criterion)) return false;
        return granted.computeIfAbsent(advancement, a -> new HashSet<>()).add(criterion);
    }

    public boolean method_12878(class_161 advancement, String criterion) { return award(advancement, criterion); }

    /** Done when every criterion is granted. */
    public boolean isDone(class_161 advancement) {
        return granted.getOrDefault(advancement, Set.of()).containsAll(advancement.getCriteria());
    }

    public class_3222 getOwner() { return field_13391; }
}
