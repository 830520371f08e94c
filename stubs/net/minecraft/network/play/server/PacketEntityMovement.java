/* Stand-in for the game's packet PacketEntityMovement, which carries no payload here: reading and writing do nothing, and processing hands it to the handler's handle(PacketEntityMovement); the host is not here. */
package net.minecraft.network.play.server;

import java.io.IOException;

import net.minecraft.network.Packet;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.PacketHandler;
import net.minecraft.network.play.ClientPlayNetHandler;

public class PacketEntityMovement implements Packet {
	@Override
	public void readPacketData(PacketBuffer packetbuffer) throws IOException {
	}

	@Override
	public void writePacketData(PacketBuffer packetbuffer) throws IOException {
	}

	@Override
	public void processPacket(PacketHandler handler) {
		((ClientPlayNetHandler) handler).handle(this);
	}
}
