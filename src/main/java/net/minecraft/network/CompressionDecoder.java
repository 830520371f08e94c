/*
 * Strips the compression header from each incoming frame and emits the packet bytes, either as
 * they stand or inflated. A frame whose declared length is below the current threshold is
 * rejected, and the threshold can be changed while the connection is open.
 */
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageDecoder;
import io.netty.handler.codec.DecoderException;

import java.util.List;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * Undoes CompressionEncoder: a VarInt data length of 0 marks an uncompressed frame, anything else
 * is the inflated size of the deflated bytes that follow.
 */
public class CompressionDecoder extends ByteToMessageDecoder {
	/**
	 * One inflater serves every frame. It is reset after each compressed frame so that no leftover
	 * input spills into the next one.
	 */
	private final Inflater inflater;
	private int threshold;

	public CompressionDecoder(int threshold) {
		this.threshold = threshold;
		this.inflater = new Inflater();
	}

	@Override
	protected void decode(ChannelHandlerContext ctx, ByteBuf in, List<Object> out) throws DataFormatException {
		// An empty buffer adds nothing to the output list.
		if (in.readableBytes() != 0) {
			PacketBuffer packetbuffer = new PacketBuffer(in);
			int length = packetbuffer.readVarInt();
			if (length == 0) {
				// The slice shares memory with the incoming buffer, which the decoder base class
				// releases afterwards, so the retain keeps the bytes alive for the next handler.
				out.add(packetbuffer.readSlice(packetbuffer.readableBytes()).retain());
			} else {
				// With a threshold of 256, a frame declaring 100 bytes throws here, because
				// packets that small should have been sent uncompressed.
				if (length < this.threshold) {
					throw new DecoderException("Badly compressed packet - size of " + length + " is below server threshold of " + this.threshold);
				}
				byte[] input = new byte[packetbuffer.readableBytes()];
				packetbuffer.readBytes(input);
				this.inflater.setInput(input);
				// The output array is sized from the declared length, so inflate writes at most
				// that many bytes.
				byte[] output = new byte[length];
				this.inflater.inflate(output);
				out.add(Unpooled.wrappedBuffer(output));
				this.inflater.reset();
			}
		}
	}

	public void setCompressionThreshold(int threshold) {
		this.threshold = threshold;
	}
}
