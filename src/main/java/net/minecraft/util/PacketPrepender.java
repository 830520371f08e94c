package net.minecraft.util;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToByteEncoder;

import net.minecraft.network.PacketBuffer;

/**
 * Leads each outbound frame with its length as a VarInt, for PacketSplitter to read.
 */
public class PacketPrepender extends MessageToByteEncoder<ByteBuf> {
	@Override
	protected void encode(ChannelHandlerContext ctx, ByteBuf msg, ByteBuf out) {
		int length = msg.readableBytes();
		PacketBuffer packetbuffer = new PacketBuffer(out);
		packetbuffer.ensureWritable(PacketBuffer.getVarIntSize(length) + length);
		packetbuffer.writeVarInt(length);
		out.writeBytes(msg, msg.readerIndex(), length);
	}
}
