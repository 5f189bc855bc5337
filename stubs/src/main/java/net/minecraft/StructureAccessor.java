// Stand-in for Minecraft's StructureAccessor: the structure starts of a world.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class StructureAccessor {
    private final List<class_3449> starts = new ArrayList<>();

    public void add(class_3449 start) { starts.add(start); }

    public List<class_3449> getStarts() { return starts; }

    /** The start of that structure whose box holds pos, or the empty start. */
    public class_3449 method_28388(class_2338 pos, class_3195 structure) {
        class_243 p = class_243.method_24953(pos);
        for (class_3449 s : starts) if (s.getStructure() == structure && s.getBox().contains(p)) return s;
        return class_3449.DEFAULT;
    }
}
