// Stand-in for Minecraft's PlayerManager: the players on the server (the dead among them until they
// respawn).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.minecraft.server.MinecraftServer;

public class PlayerManager {
    private final MinecraftServer server;
    private final List<class_3222> players = new ArrayList<>();

    public PlayerManager(MinecraftServer server) { this.server = server; }

    public List<class_3222> method_14571() { return players; }

    public class_3222 method_14602(UUID id) {
        for (class_3222 p : players) if (p.method_5667().equals(id)) return p;
        return null;
    }

    /**
     * Respawn: a new player object with the same id takes the old one's place in the list, at the
     * Overworld's spawn (the top of column 0, 0); COPY_FROM, then AFTER_RESPAWN fire.
     */
    public class_3222 respawnPlayer(class_3222 old) {
        class_3218 world = server.method_30002();
        class_3222 player = new class_3222(world);
        player.setUuid(old.method_5667());
        player.method_5814(0.5, world.method_8624(class_2902.class_2903.field_13197, 0, 0), 0.5);
        ServerPlayerEvents.COPY_FROM.invoker().copyFromPlayer(old, player, false);
        old.method_31472();
        players.set(players.indexOf(old), player);
        world.method_8649(player);
        ServerPlayerEvents.AFTER_RESPAWN.invoker().afterRespawn(old, player, false);
        return player;
    }
}
