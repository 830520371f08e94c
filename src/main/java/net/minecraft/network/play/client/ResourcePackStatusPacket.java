/*
 * A packet with no payload: reading and writing do nothing, and processing hands this instance to
 * the handler's handle(ResourcePackStatusPacket).
 */
package net.minecraft.network.play.client;

import java.io.IOException;

import net.minecraft.network.Packet;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.PacketHandler;
import net.minecraft.network.play.ServerPlayNetHandler;

public class ResourcePackStatusPacket implements Packet {
	@Override
	public void readPacketData(PacketBuffer packetbuffer) throws IOException {
	}

	@Override
	public void writePacketData(PacketBuffer packetbuffer) throws IOException {
	}

	@Override
	public void processPacket(PacketHandler handler) {
		((ServerPlayNetHandler) handler).handle(this);
	}
}
