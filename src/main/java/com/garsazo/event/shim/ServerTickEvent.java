package com.garsazo.event.shim;

import net.minecraft.server.MinecraftServer;

/** Stand-in for NeoForge's ServerTickEvent.Post, fired at the end of each server tick. */
public class ServerTickEvent {
    private ServerTickEvent() {}

    public static class Post extends ServerTickEvent {
        private final MinecraftServer server;

        public Post(MinecraftServer server) {
            this.server = server;
        }

        public MinecraftServer getServer() { return server; }
    }
}
