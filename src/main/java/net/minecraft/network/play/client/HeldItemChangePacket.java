/*
 * Sends the client's selected slot index to the server as a 16-bit short.
 */
package net.minecraft.network.play.client;

import java.io.IOException;

import net.minecraft.network.Packet;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.PacketHandler;
import net.minecraft.network.play.ServerPlayNetHandler;

public class HeldItemChangePacket implements Packet {
	private int slotId;

	public HeldItemChangePacket() {
	}

	/**
	 * No range check is made, so any int is stored as given. Only values that fit in a short can
	 * travel unchanged.
	 */
	public HeldItemChangePacket(int slotIdIn) {
		this.slotId = slotIdIn;
	}

	/**
	 * Reads the raw packet data from the data stream.
	 */
	@Override
	public void readPacketData(PacketBuffer packetbuffer) throws IOException {
		// The short read here is widened to int, so negative values keep their sign.
		this.slotId = packetbuffer.readShort();
	}

	/**
	 * Writes the raw packet data to the data stream.
	 */
	@Override
	public void writePacketData(PacketBuffer packetbuffer) throws IOException {
		packetbuffer.writeShort(this.slotId);
	}

	public void handle(ServerPlayNetHandler serverPlayNetHandler) {
		serverPlayNetHandler.handle(this);
	}

	public int getSlotId() {
		return this.slotId;
	}

	@Override
	public void processPacket(PacketHandler iNetHandler) {
		this.handle((ServerPlayNetHandler) iNetHandler);
	}
}
