/*
 * Tells the server which window id the client closed, sent as a single byte.
 */
package net.minecraft.network.play.client;

import java.io.IOException;

import net.minecraft.network.Packet;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.PacketHandler;
import net.minecraft.network.play.ServerPlayNetHandler;

public class CloseWindowPacket implements Packet {
	private int windowId;

	public CloseWindowPacket() {
	}

	public CloseWindowPacket(int windowIdIn) {
		this.windowId = windowIdIn;
	}

	public void handle(ServerPlayNetHandler serverPlayNetHandler) {
		serverPlayNetHandler.handle(this);
	}

	/**
	 * Reads the raw packet data from the data stream.
	 */
	@Override
	public void readPacketData(PacketBuffer packetbuffer) throws IOException {
		// The id is read as a single byte and widened to int. writePacketData sends that same
		// single byte, so both sides must use ids that fit in one byte.
		this.windowId = packetbuffer.readByte();
	}

	/**
	 * Writes the raw packet data to the data stream.
	 */
	@Override
	public void writePacketData(PacketBuffer packetbuffer) throws IOException {
		packetbuffer.writeByte(this.windowId);
	}

	@Override
	public void processPacket(PacketHandler iNetHandler) {
		this.handle((ServerPlayNetHandler) iNetHandler);
	}
}
