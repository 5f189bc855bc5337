// Stand-in for Minecraft's ServerPlayNetworkHandler: a player's connection on the server.
package net.minecraft;

public class ServerPlayNetworkHandler {
    public final class_3222 field_14140;
    /** The boss bars sent to this player, shown on its screen. */
    public final java.util.List<class_1259> bossBars = new java.util.ArrayList<>();

    public ServerPlayNetworkHandler(class_3222 player) { this.field_14140 = player; }
}
