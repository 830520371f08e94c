/* Stand-in for the game's HandshakeHandler (net.minecraft.server.network.HandshakeHandler): the host is not here; called members only. */
package net.minecraft.server.network;

import net.minecraft.client.network.LoginHandler;
import net.minecraft.network.NetworkManager;
import net.minecraft.server.GameServer;

public class HandshakeHandler extends LoginHandler {
	public HandshakeHandler(GameServer server, NetworkManager networkManager) { super(server, networkManager); }
}
