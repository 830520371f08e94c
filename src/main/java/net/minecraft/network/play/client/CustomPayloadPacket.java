/*
 * A plugin-channel message: the channel name and its data bytes; processing hands this instance to
 * the handler's handle(CustomPayloadPacket).
 */
package net.minecraft.network.play.client;

import io.netty.buffer.Unpooled;

import java.io.IOException;

import net.minecraft.network.Packet;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.PacketHandler;
import net.minecraft.network.play.ServerPlayNetHandler;

public class CustomPayloadPacket implements Packet {
	/**
	 * The empty defaults mean a packet that was never read still writes an empty channel name and
	 * zero data bytes.
	 */
	private String channel = "";
	private PacketBuffer data = new PacketBuffer(Unpooled.buffer());

	/**
	 * This no-argument constructor is the one that ConnectionState.getPacket calls through
	 * reflection.
	 */
	public CustomPayloadPacket() {
	}

	public CustomPayloadPacket(String channel, PacketBuffer data) {
		this.channel = channel;
		this.data = data;
	}

	@Override
	public void readPacketData(PacketBuffer packetbuffer) throws IOException {
		// Channel names longer than 20 characters are rejected on read.
		channel = packetbuffer.readString(20);
		// A fresh buffer on every read keeps the bytes of an earlier read from piling up in the
		// same instance.
		data = new PacketBuffer(Unpooled.buffer());
		data.writeBytes(packetbuffer.readByteArray());
	}

	@Override
	public void writePacketData(PacketBuffer packetbuffer) throws IOException {
		packetbuffer.writeString(channel);
		byte[] bytes = new byte[data.readableBytes()];
		// getBytes with an absolute index leaves the reader index untouched, so the data can be
		// written again or still be read through getData.
		data.getBytes(data.readerIndex(), bytes);
		packetbuffer.writeByteArray(bytes);
	}

	@Override
	public void processPacket(PacketHandler handler) {
		((ServerPlayNetHandler) handler).handle(this);
	}

	public String getChannel() {
		return channel;
	}

	public PacketBuffer getData() {
		// This returns the live buffer, not a copy, so reading from it moves the reader index that
		// writePacketData copies from.
		return data;
	}
}
