// Stand-in for Minecraft's entity trackers (ThreadedAnvilChunkStorage.EntityTracker): which players
// of a world see which entity; an entity is told when a player starts or stops tracking it.
package net.minecraft;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class EntityTrackers {
    /** How far (horizontally) a player sees an entity, in blocks. */
    public static final double RANGE = 80.0;

    private final Map<class_1297, Set<class_3222>> watchers = new HashMap<>();

    /** After a world tick: players now in range start tracking, players out of range (or gone) stop. */
    public void update(class_3218 world) {
        for (class_1297 e : world.getEntities()) {
            if (e instanceof class_3222) continue;
            Set<class_3222> seen = watchers.computeIfAbsent(e, k -> new HashSet<>());
            for (class_3222 p : world.method_18456()) {
                double dx = p.method_23317() - e.method_23317(), dz = p.method_23321() - e.method_23321();
                boolean near = dx * dx + dz * dz <= RANGE * RANGE;
                if (near && seen.add(p)) e.method_5837(p);
                else if (!near && seen.remove(p)) e.method_5742(p);
            }
        }
        for (Iterator<Map.Entry<class_1297, Set<class_3222>>> it = watchers.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<class_1297, Set<class_3222>> w = it.next();
            boolean gone = w.getKey().isRemoved() || w.getKey().method_37908() != world;
            for (Iterator<class_3222> ps = w.getValue().iterator(); ps.hasNext(); ) {
                class_3222 p = ps.next();
                if (gone || p.isRemoved() || p.method_37908() != world) {
                    ps.remove();
                    w.getKey().method_5742(p);
                }
            }
            if (gone) it.remove();
        }
    }
}
