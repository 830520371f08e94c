/*
 * Defines the server-side callbacks for the handshaking state. The default handlePacket accepts
 * any Component and hands it on to onDisconnect as a ChatComponent.
 */
package net.minecraft.network.handshake;

import net.minecraft.network.PacketHandler;
import net.minecraft.network.handshake.client.HandshakePacket;
import net.minecraft.text.Component;
import net.minecraft.util.ChatComponent;
import net.minecraft.util.TextComponent;

/**
 * The server's handler for the handshaking state.
 */
public interface HandshakeServerHandler extends PacketHandler {
	void processHandshake(HandshakePacket packetIn);

	void onDisconnect(ChatComponent reason);

	@Override
	default void handlePacket(Component reason) {
		// A reason that is already a ChatComponent passes through unchanged. Any other Component
		// is rebuilt as a TextComponent from its unformatted text, which drops its formatting.
		this.onDisconnect(reason instanceof ChatComponent ? (ChatComponent) reason : new TextComponent(reason.getUnformattedText()));
	}
}
