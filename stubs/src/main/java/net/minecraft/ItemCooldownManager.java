// Stand-in for Minecraft's ItemCooldownManager: per-item cooldowns counted in ticks.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldownManager {
    private final Map<class_1792, Integer> cooldowns = new HashMap<>();

    public void method_7906(class_1792 item, int ticks) { cooldowns.put(item, ticks); }

    public boolean isCoolingDown(class_1792 item) { return cooldowns.getOrDefault(item, 0) > 0; }

    public int getRemaining(class_1792 item) { return cooldowns.getOrDefault(item, 0); }

    public void tick() {
        cooldowns.replaceAll((item, t) -> t - 1);
        cooldowns.values().removeIf(t -> t <= 0);
    }
}
