/* Stand-in for the game's MinecraftServer (net.minecraft.server.MinecraftServer): the host is not here; called members only. */
package net.minecraft.server;

public class MinecraftServer {
}
