/*
 * Cuts the inbound byte stream into length-prefixed frames. When the prefix or body has not fully
 * arrived, it rewinds and waits for more data, and it rejects a prefix that runs past three bytes.
 */
package net.minecraft.util;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageDecoder;
import io.netty.handler.codec.CorruptedFrameException;

import java.util.List;

import net.minecraft.network.PacketBuffer;

/**
 * Cuts the inbound stream into frames, each led by its length as a VarInt of up to three bytes.
 */
public class PacketSplitter extends ByteToMessageDecoder {
	@Override
	protected void decode(ChannelHandlerContext ctx, ByteBuf in, List<Object> out) {
		// The mark lets a partial frame rewind so that a later call can retry it once more bytes
		// arrive.
		in.markReaderIndex();
		byte[] prefix = new byte[3];
		for (int i = 0; i < prefix.length; i++) {
			if (!in.isReadable()) {
				in.resetReaderIndex();
				return;
			}
			prefix[i] = in.readByte();
			// A byte with its high bit clear ends the VarInt; for example, 0x85 then 0x02 give 5 +
			// 2·128 = 261. Unfilled prefix slots stay zero, so readVarInt stops at the ending
			// byte.
			if (prefix[i] >= 0) {
				int length = new PacketBuffer(io.netty.buffer.Unpooled.wrappedBuffer(prefix)).readVarInt();
				if (in.readableBytes() < length) {
					in.resetReaderIndex();
				} else {
					out.add(in.readBytes(length));
				}
				return;
			}
		}
		// Three bytes all with the high bit set would need a fourth, beyond the 21 bits allowed.
		throw new CorruptedFrameException("length wider than 21-bit");
	}
}
