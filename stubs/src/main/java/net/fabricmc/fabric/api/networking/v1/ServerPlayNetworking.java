// Stand-in for Fabric API's ServerPlayNetworking: sends a packet to a player's client, which runs
// the receiver registered for its channel.
package net.fabricmc.fabric.api.networking.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

public final class ServerPlayNetworking {
    private ServerPlayNetworking() {}

    /** Where packets go: the client side's receiving end (set by the client stand-in). */
    public static final List<Sent> SENT = new ArrayList<>();
    public static BiConsumer<class_2960, class_2540> clientReceiver;

    public record Sent(class_3222 player, class_2960 channel, List<Object> payload) {}

    public static void send(class_3222 player, class_2960 channel, class_2540 buf) {
        SENT.add(new Sent(player, channel, buf.values()));
        if (clientReceiver != null) clientReceiver.accept(channel, buf);
    }
}
