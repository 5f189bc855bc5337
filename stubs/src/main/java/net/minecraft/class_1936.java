// Stand-in for Minecraft's WorldAccess: a world as the game's code reaches it.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_1936 {
    MinecraftServer method_8503();
}
