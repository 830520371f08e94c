/*
 * Sends the client's answer for a numbered window transaction: the window id as a byte, the
 * transaction uid as a short, and an accepted flag as a byte.
 */
package net.minecraft.network.play.client;

import java.io.IOException;

import net.minecraft.network.Packet;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.PacketHandler;
import net.minecraft.network.play.ServerPlayNetHandler;

public class ConfirmTransactionPacket implements Packet {
	private int windowId;
	private short uid;
	private boolean accepted;

	public ConfirmTransactionPacket() {
	}

	/**
	 * Stores the three values unchanged. windowId must fit in one byte to survive writing.
	 */
	public ConfirmTransactionPacket(int windowIdIn, short uidIn, boolean acceptedIn) {
		this.windowId = windowIdIn;
		this.uid = uidIn;
		this.accepted = acceptedIn;
	}

	public void handle(ServerPlayNetHandler serverPlayNetHandler) {
		serverPlayNetHandler.handle(this);
	}

	/**
	 * Reads the raw packet data from the data stream.
	 */
	@Override
	public void readPacketData(PacketBuffer packetbuffer) throws IOException {
		this.windowId = packetbuffer.readByte();
		this.uid = packetbuffer.readShort();
		// Any nonzero byte reads as accepted. writePacketData sends 1 for true and 0 for false.
		this.accepted = packetbuffer.readByte() != 0;
	}

	/**
	 * Writes the raw packet data to the data stream.
	 */
	@Override
	public void writePacketData(PacketBuffer packetbuffer) throws IOException {
		packetbuffer.writeByte(this.windowId);
		// The uid is written as a 16-bit short, the same width it is read back with, so any short
		// value round-trips unchanged.
		packetbuffer.writeShort(this.uid);
		packetbuffer.writeByte(this.accepted ? 1 : 0);
	}

	public int getWindowId() {
		return this.windowId;
	}

	public short getUid() {
		return this.uid;
	}

	@Override
	public void processPacket(PacketHandler iNetHandler) {
		this.handle((ServerPlayNetHandler) iNetHandler);
	}
}
