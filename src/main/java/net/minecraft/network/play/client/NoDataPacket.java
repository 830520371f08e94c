/*
 * Acts as a packet with no payload. Reading and writing do nothing, and processing only casts the
 * handler and passes this instance to handle(NoDataPacket).
 */
package net.minecraft.network.play.client;

import java.io.IOException;

import net.minecraft.network.Packet;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.PacketHandler;
import net.minecraft.network.play.ServerPlayNetHandler;

public class NoDataPacket implements Packet {
	/**
	 * Reads the raw packet data from the data stream.
	 */
	@Override
	public void readPacketData(PacketBuffer packetbuffer) throws IOException {
	}

	/**
	 * Writes the raw packet data to the data stream.
	 */
	@Override
	public void writePacketData(PacketBuffer packetbuffer) throws IOException {
	}

	public void handle(ServerPlayNetHandler serverPlayNetHandler) {
		serverPlayNetHandler.handle(this);
	}

	@Override
	public void processPacket(PacketHandler iNetHandler) {
		// The cast throws ClassCastException if the handler does not implement
		// ServerPlayNetHandler.
		this.handle((ServerPlayNetHandler) iNetHandler);
	}
}
