// Stand-in for Fabric API's ClientPlayNetworking: the receiver of each channel; a packet the server
// sends on a channel reaches the receiver registered for it.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.ClientPlayNetworkHandler;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;

public final class ClientPlayNetworking {
    private static final Map<class_2960, PlayChannelHandler> RECEIVERS = new HashMap<>();
    private static final PacketSender SENDER = new PacketSender() {};

    static {
        ServerPlayNetworking.clientReceiver = ClientPlayNetworking::receive;
    }

    private ClientPlayNetworking() {}

    /** Registers the channel's receiver; false when the channel already has one. */
    public static boolean registerGlobalReceiver(class_2960 channelName, PlayChannelHandler channelHandler) {
        return RECEIVERS.putIfAbsent(channelName, channelHandler) == null;
    }

    /** Hands a packet to the channel's receiver, with the client and its connection. */
    private static void receive(class_2960 channelName, class_2540 buf) {
        PlayChannelHandler handler = RECEIVERS.get(channelName);
        class_310 client = class_310.method_1551();
        if (handler != null && client != null) handler.receive(client, client.getNetworkHandler(), buf, SENDER);
    }

    @FunctionalInterface
    public interface PlayChannelHandler {
        void receive(class_310 client, ClientPlayNetworkHandler handler, class_2540 buf, PacketSender responseSender);
    }
}
