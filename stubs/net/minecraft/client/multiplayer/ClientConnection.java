/* Stand-in for the game's client play connection (Minecraft.getConnection()): sends packets through its NetworkManager; the host is not here; called members only. */
package net.minecraft.client.multiplayer;

import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;

public class ClientConnection {
	private final NetworkManager networkManager;

	public ClientConnection(NetworkManager networkManager) { this.networkManager = networkManager; }

	public void sendPacket(Packet packet) { networkManager.sendPacket(packet); }
}
