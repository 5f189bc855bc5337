// Stand-in for Minecraft's Advancement: an id, a display and the names of its criteria.
package net.minecraft;

import java.util.Set;

public class class_161 {
    private final class_2960 id;
    private final class_185 display;
    private final Set<String> criteria;

    public class_161(class_2960 id, class_185 display, Set<String> criteria) {
        this.id = id;
        this.display = display;
        this.criteria = criteria;
    }

    public class_2960 method_688() { return id; }

    public class_185 method_686() { return display; }

    public Set<String> getCriteria() { return criteria; }
}
