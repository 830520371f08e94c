/*
 * Writes an outbound packet in the order PacketDecoder reads it. It looks up the packet's id for
 * this direction in the channel's current ConnectionState, then writes the id as a VarInt followed
 * by the packet's own fields.
 */
package net.minecraft.util;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToByteEncoder;

import java.io.IOException;

import net.minecraft.network.ConnectionState;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.PacketDirection;

/**
 * Writes a packet as its id in the channel's current state, as a VarInt, followed by its data.
 */
public class PacketEncoder extends MessageToByteEncoder<Packet> {
	private final PacketDirection direction;

	public PacketEncoder(PacketDirection direction) {
		this.direction = direction;
	}

	@Override
	protected void encode(ChannelHandlerContext ctx, Packet packet, ByteBuf out) throws IOException {
		ConnectionState state = ctx.channel().attr(NetworkManager.PROTOCOL_ATTRIBUTE_KEY).get();
		Integer id = state.getPacketId(this.direction, packet);
		// A packet with no id in the current state fails here, before anything is written to out.
		if (id == null) {
			throw new IOException("Can't serialize unregistered packet " + packet.getClass().getName());
		}
		PacketBuffer packetbuffer = new PacketBuffer(out);
		// The id goes first so that the decoder's readVarInt finds it ahead of the packet fields.
		packetbuffer.writeVarInt(id);
		packet.writePacketData(packetbuffer);
	}
}
