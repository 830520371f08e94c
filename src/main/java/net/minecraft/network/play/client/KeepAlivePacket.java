/*
 * Carries one integer key from client to server, encoded as a VarInt, and hands itself to the
 * server handler. The no-argument constructor leaves key at 0 until readPacketData fills it. The
 * int constructor fills key directly for sending.
 */
package net.minecraft.network.play.client;

import java.io.IOException;

import net.minecraft.network.Packet;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.PacketHandler;
import net.minecraft.network.play.ServerPlayNetHandler;

public class KeepAlivePacket implements Packet {
	private int key;

	public KeepAlivePacket() {
	}

	public KeepAlivePacket(int keyIn) {
		this.key = keyIn;
	}

	/**
	 * Passes this Packet on to the NetHandler for processing.
	 */
	public void handle(ServerPlayNetHandler serverPlayNetHandler) {
		serverPlayNetHandler.handle(this);
	}

	/**
	 * Reads the raw packet data from the data stream.
	 */
	@Override
	public void readPacketData(PacketBuffer packetbuffer) throws IOException {
		this.key = packetbuffer.readVarInt();
	}

	/**
	 * Writes the raw packet data to the data stream.
	 */
	@Override
	public void writePacketData(PacketBuffer packetbuffer) throws IOException {
		packetbuffer.writeVarInt(this.key);
	}

	/**
	 * Returns whichever value was last stored, either by the int constructor or by readPacketData.
	 */
	public int getKey() {
		return this.key;
	}

	@Override
	public void processPacket(PacketHandler iNetHandler) {
		this.handle((ServerPlayNetHandler) iNetHandler);
	}
}
