/*
 * Carries the reason the server closes the connection, as a chat component.
 */
package net.minecraft.network.play.server;

import java.io.IOException;

import net.minecraft.network.Packet;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.PacketHandler;
import net.minecraft.network.play.ClientPlayNetHandler;
import net.minecraft.util.ChatComponent;

public class PacketDisconnect implements Packet {
	/**
	 * The reason is null until one is passed to the constructor or read from the wire.
	 */
	private ChatComponent reason;

	/**
	 * This constructor lets ConnectionState.getPacket create the packet before readPacketData sets
	 * the reason.
	 */
	public PacketDisconnect() {
	}

	public PacketDisconnect(ChatComponent reason) {
		this.reason = reason;
	}

	@Override
	public void readPacketData(PacketBuffer packetbuffer) throws IOException {
		this.reason = packetbuffer.readComponent();
	}

	@Override
	public void writePacketData(PacketBuffer packetbuffer) throws IOException {
		packetbuffer.writeComponent(this.reason);
	}

	@Override
	public void processPacket(PacketHandler handler) {
		((ClientPlayNetHandler) handler).handle(this);
	}

	/**
	 * Gives the client handler the reason exactly as decoded, formatting included.
	 */
	public ChatComponent getReason() {
		return this.reason;
	}
}
