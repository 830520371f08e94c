/*
 * Does nothing at the login stage except log, at info level, the remote address of its network
 * manager and the plain text of the reason passed to handlePacket.
 */
package net.minecraft.server.network;

import net.minecraft.network.NetworkManager;
import net.minecraft.network.PacketHandler;
import net.minecraft.server.MinecraftServer;
import net.minecraft.text.Component;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The server's handler for a connection in the login state.
 */
public class ServerLoginHandler implements PacketHandler {
	private static final Logger LOGGER = LogManager.getLogger();
	private final MinecraftServer server;
	private final NetworkManager networkManager;

	public ServerLoginHandler(MinecraftServer server, NetworkManager networkManager) {
		this.server = server;
		this.networkManager = networkManager;
	}

	@Override
	public void handlePacket(Component reason) {
		// The reason must not be null, or getUnformattedText throws a NullPointerException before
		// anything is logged; formatting is dropped, so the log line holds plain text only.
		LOGGER.info("{} lost connection: {}", this.networkManager.getRemoteAddress(), reason.getUnformattedText());
	}
}
