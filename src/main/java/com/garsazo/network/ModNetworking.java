/*
 * Carries one boolean over the ECLIPSE_SYNC channel: the server writes it into a new buffer for
 * each player, and the client receiver reads it and sets ClientSkyFx's eclipse flag on the client
 * thread. initClient must run on the client for packets on this channel to have a receiver.
 */
package com.garsazo.network;

import com.garsazo.GarsaZo;
import com.garsazo.client.ClientSkyFx;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/**
 * Syncs the eclipse flag from the server to clients.
 */
public final class ModNetworking {
    private ModNetworking() {}

    public static final class_2960 ECLIPSE_SYNC = GarsaZo.id("eclipse_sync");

    /** Client side: wire the receiver. */
    public static void initClient() {
        ClientPlayNetworking.registerGlobalReceiver(ECLIPSE_SYNC, (client, handler, buf, sender) -> {
            boolean active = buf.readBoolean();
            // The boolean is read inside the handler; only that value is passed to execute, which
            // runs the setter on the client's main thread.
            client.execute(() -> ClientSkyFx.setEclipseActive(active));
        });
    }

    public static void sendEclipse(class_3222 player, boolean active) {
        // Each call builds its own buffer, so every player is sent a separate one.
        class_2540 buf = PacketByteBufs.create();
        buf.writeBoolean(active);
        ServerPlayNetworking.send(player, ECLIPSE_SYNC, buf);
    }

    public static void broadcastEclipse(MinecraftServer server, boolean active) {
        // Reaches each player in the list from method_14571 at the moment of the call; players who
        // join later get nothing from this broadcast.
        for (class_3222 player : server.method_3760().method_14571()) {
            sendEclipse(player, active);
        }
    }
}
