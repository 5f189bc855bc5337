// Stand-in for Minecraft's GoalSelector: runs goals by priority (lower first); a goal starts when
// each of its controls is free or held by a goal of a later priority, which is then stopped.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class GoalSelector {
    private record Entry(int priority, class_1352 goal) {}

    private final List<Entry> goals = new ArrayList<>();
    private final List<Entry> running = new ArrayList<>();
    private final Map<class_1352.class_4134, Entry> holders = new EnumMap<>(class_1352.class_4134.class);

    public void method_6277(int priority, class_1352 goal) { goals.add(new Entry(priority, goal)); }

    public List<class_1352> getRunningGoals() { return running.stream().map(Entry::goal).toList(); }

    public void tick() {
        for (Entry e : new ArrayList<>(running)) {
            if (!e.goal().method_6266()) stop(e);
        }
        for (Entry e : goals) {
            if (running.contains(e) || !canTakeControls(e) || !e.goal().method_6264()) continue;
            for (class_1352.class_4134 c : e.goal().getControls()) {
                Entry holder = holders.get(c);
                if (holder != null) stop(holder);
                holders.put(c, e);
            }
            running.add(e);
            e.goal().method_6269();
        }
        for (Entry e : new ArrayList<>(running)) e.goal().method_6268();
    }

    private boolean canTakeControls(Entry e) {
        for (class_1352.class_4134 c : e.goal().getControls()) {
            Entry holder = holders.get(c);
            if (holder != null && (holder.priority() <= e.priority() || !holder.goal().canStop())) return false;
        }
        return true;
    }

    private void stop(Entry e) {
        if (!running.remove(e)) return;
        e.goal().method_6270();
        holders.values().removeIf(h -> h == e);
    }
}
