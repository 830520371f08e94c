/*
 * Handles the handshake on a server-side connection. It switches the network manager to the
 * connection state the packet requests. It then installs a ServerLoginHandler for the same server
 * and connection as the packet handler, in its own place, so later packets go there. A disconnect
 * during the handshake needs no action here.
 */
package net.minecraft.client.network;

import net.minecraft.network.NetworkManager;
import net.minecraft.network.handshake.HandshakeServerHandler;
import net.minecraft.network.handshake.client.HandshakePacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerLoginHandler;
import net.minecraft.util.ChatComponent;

/**
 * Switches the connection to the requested state and hands it to the server login handler.
 */
public class LoginHandler implements HandshakeServerHandler {
    private final MinecraftServer parent;
    private final NetworkManager networkManager;

    public LoginHandler(MinecraftServer parent, NetworkManager networkManager) {
        this.parent = parent;
        this.networkManager = networkManager;
    }

    @Override
    public void processHandshake(HandshakePacket packetIn) {
        this.networkManager.setConnectionState(packetIn.getRequestedState());
        this.networkManager.setNetHandler(new ServerLoginHandler(this.parent, this.networkManager));
    }

    @Override
    public void onDisconnect(ChatComponent reason) {
    }
}
