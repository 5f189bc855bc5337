// Stand-in for Minecraft's ServerBossBar: a boss bar shown to the players added to it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3213 extends class_1259 {
    private final List<class_3222> players = new ArrayList<>();

    public class_3213(class_2561 name, class_1260 color, class_1261 style) { super(name, color, style); }

    public void method_14088(class_3222 player) {
        if (players.contains(player)) return;
        players.add(player);
        player.networkHandler.bossBars.add(this);
    }

    public void method_14089(class_3222 player) {
        if (players.remove(player)) player.networkHandler.bossBars.remove(this);
    }

    public List<class_3222> getPlayers() { return players; }
}
