/*
 * Carries a chat string from client to server, capped at 100 characters both when built and when
 * read.
 */
package net.minecraft.network.play.client;

import java.io.IOException;

import net.minecraft.network.Packet;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.PacketHandler;
import net.minecraft.network.play.ServerPlayNetHandler;

public class ChatPacket implements Packet {
	private String message;

	public ChatPacket() {
	}

	public ChatPacket(String messageIn) {
		// A null argument throws NullPointerException at length(). A 150-character input is cut to
		// its first 100 characters, so a message built here never exceeds the limit that
		// readString is given below.
		if (messageIn.length() > 100) {
			messageIn = messageIn.substring(0, 100);
		}

		this.message = messageIn;
	}

	/**
	 * Reads the raw packet data from the data stream.
	 */
	@Override
	public void readPacketData(PacketBuffer packetbuffer) throws IOException {
		// The limit of 100 matches the constructor's truncation. How a longer incoming string is
		// treated is decided by PacketBuffer.readString.
		this.message = packetbuffer.readString(100);
	}

	/**
	 * Writes the raw packet data to the data stream.
	 */
	@Override
	public void writePacketData(PacketBuffer packetbuffer) throws IOException {
		packetbuffer.writeString(this.message);
	}

	public void handle(ServerPlayNetHandler serverPlayNetHandler) {
		serverPlayNetHandler.handle(this);
	}

	public String getMessage() {
		return this.message;
	}

	@Override
	public void processPacket(PacketHandler iNetHandler) {
		this.handle((ServerPlayNetHandler) iNetHandler);
	}
}
