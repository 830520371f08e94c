/* Stand-in for the game's GameServer (net.minecraft.server.GameServer): the host is not here; called members only. */
package net.minecraft.server;

public class GameServer extends MinecraftServer {
	/** Native transport is off. */
	public boolean isNativeTransportEnabled() { return false; }

	public String getMOTD() { return "A Minecraft Server"; }

	public int getCurrentPlayerCount() { return 0; }

	public int getMaxPlayers() { return 20; }
}
