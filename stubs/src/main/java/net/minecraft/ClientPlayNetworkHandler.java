// Stand-in for Minecraft's ClientPlayNetworkHandler: the client's connection to the server.
package net.minecraft;

public class ClientPlayNetworkHandler {
}
