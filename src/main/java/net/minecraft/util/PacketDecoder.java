/*
 * Turns each inbound frame into exactly one Packet. It reads a VarInt id, looks it up for this
 * decoder's direction in the ConnectionState stored on the channel attribute, and lets that packet
 * read its own fields. It rejects an unknown id and any bytes the packet leaves unread. The state
 * attribute must be set before the first frame arrives.
 */
package net.minecraft.util;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageDecoder;

import java.io.IOException;
import java.util.List;

import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.PacketDirection;

/**
 * Reads a frame as a packet id in the channel's current state followed by that packet's data.
 */
public class PacketDecoder extends ByteToMessageDecoder {
	private final PacketDirection direction;

	public PacketDecoder(PacketDirection direction) {
		this.direction = direction;
	}

	@Override
	protected void decode(ChannelHandlerContext ctx, ByteBuf in, List<Object> out) throws Exception {
		// An empty frame adds nothing to out, so no packet is produced for it.
		if (in.readableBytes() != 0) {
			PacketBuffer packetbuffer = new PacketBuffer(in);
			int id = packetbuffer.readVarInt();
			// The lookup uses the channel's state at the moment this frame is decoded, so the same
			// id can mean different packets once the state changes.
			Packet packet = ctx.channel().attr(NetworkManager.PROTOCOL_ATTRIBUTE_KEY).get().getPacket(this.direction, id);
			if (packet == null) {
				throw new IOException("Bad packet id " + id);
			}
			packet.readPacketData(packetbuffer);
			// Every byte of the frame must be consumed: a 10-byte frame with a 1-byte id whose
			// packet reads only 7 bytes leaves 2 over and fails here.
			if (packetbuffer.readableBytes() > 0) {
				throw new IOException("Packet " + id + " (" + packet.getClass().getSimpleName() + ") was larger than I expected, found " + packetbuffer.readableBytes() + " bytes extra whilst reading packet " + id);
			}
			out.add(packet);
		}
	}
}
