/*
 * Runs each network codec on Netty EmbeddedChannels: the outbound output of one channel is fed
 * inbound to its counterpart, and what comes out is compared with what went in. Helpers set the
 * connection-state attribute that the packet codecs read, copy a buffer's bytes out while
 * releasing it, and pass data through an encoder and decoder pair.
 */
package net.minecraft.network;

import static org.junit.jupiter.api.Assertions.*;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandler;
import io.netty.channel.embedded.EmbeddedChannel;
import java.util.Arrays;
import javax.crypto.spec.SecretKeySpec;
import net.minecraft.network.play.client.ChatPacket;
import net.minecraft.network.play.client.KeepAlivePacket;
import net.minecraft.util.CipherUtil;
import net.minecraft.util.PacketDecoder;
import net.minecraft.util.PacketEncoder;
import net.minecraft.util.PacketPrepender;
import net.minecraft.util.PacketSplitter;
import org.junit.jupiter.api.Test;

class CodecsTest {
	/** A channel through the handler, its connection in the PLAY state. */
	static EmbeddedChannel inPlay(ChannelHandler handler) {
		EmbeddedChannel channel = new EmbeddedChannel(handler);
		// PacketEncoder and PacketDecoder look up packet ids for whatever state this attribute
		// holds, as the last test shows by changing it.
		channel.attr(NetworkManager.PROTOCOL_ATTRIBUTE_KEY).set(ConnectionState.PLAY);
		return channel;
	}

	/**
	 * Copies the readable bytes and releases the buffer, so each buffer read from a channel is
	 * freed once.
	 */
	static byte[] bytes(ByteBuf buf) {
		byte[] out = new byte[buf.readableBytes()];
		buf.readBytes(out);
		buf.release();
		return out;
	}

	static byte[] through(EmbeddedChannel out, EmbeddedChannel in, byte[] data) {
		out.writeOutbound(Unpooled.wrappedBuffer(data));
		ByteBuf wire = (ByteBuf) out.readOutbound();
		in.writeInbound(wire);
		return bytes((ByteBuf) in.readInbound());
	}

	@Test
	void cipherRoundTripsThroughAes() {
		SecretKeySpec key = new SecretKeySpec("0123456789abcdef".getBytes(), "AES");
		// Modes 1 and 2 are the javax.crypto Cipher ENCRYPT_MODE and DECRYPT_MODE constants.
		EmbeddedChannel encrypt = new EmbeddedChannel(new CipherEncoder(CipherUtil.createCipher(1, key)));
		EmbeddedChannel decrypt = new EmbeddedChannel(new CipherDecoder(CipherUtil.createCipher(2, key)));
		byte[] data = "secret message".getBytes();
		encrypt.writeOutbound(Unpooled.wrappedBuffer(data));
		ByteBuf wire = (ByteBuf) encrypt.readOutbound();
		// A copy is compared, since bytes() consumes and releases its buffer and wire is still
		// needed for decryption.
		assertFalse(Arrays.equals(data, bytes(wire.copy())));
		decrypt.writeInbound(wire);
		assertArrayEquals(data, bytes((ByteBuf) decrypt.readInbound()));
	}

	@Test
	void compressionRoundTripsAboveAndBelowThreshold() {
		byte[] small = "tiny".getBytes();
		byte[] large = new byte[1000];
		Arrays.fill(large, (byte) 7);
		EmbeddedChannel encode = new EmbeddedChannel(new CompressionEncoder(256));
		EmbeddedChannel decode = new EmbeddedChannel(new CompressionDecoder(256));
		// 4 bytes are below the 256 threshold and pass through without deflation.
		assertArrayEquals(small, through(encode, decode, small));
		encode.writeOutbound(Unpooled.wrappedBuffer(large));
		ByteBuf wire = (ByteBuf) encode.readOutbound();
		// 1000 equal bytes deflate to well under 100.
		assertTrue(wire.readableBytes() < 100, "deflated");
		decode.writeInbound(wire);
		assertArrayEquals(large, bytes((ByteBuf) decode.readInbound()));
	}

	@Test
	void compressedFrameBelowThresholdIsRejected() {
		EmbeddedChannel encode = new EmbeddedChannel(new CompressionEncoder(10));
		// The encoder compresses 50 bytes because they exceed 10, but the decoder, with threshold
		// 1000, rejects a compressed frame of only 50 bytes.
		EmbeddedChannel decode = new EmbeddedChannel(new CompressionDecoder(1000));
		encode.writeOutbound(Unpooled.wrappedBuffer(new byte[50]));
		assertThrows(io.netty.handler.codec.DecoderException.class, () -> decode.writeInbound(encode.readOutbound()));
	}

	@Test
	void splitterWaitsForWholeFrames() {
		EmbeddedChannel prepend = new EmbeddedChannel(new PacketPrepender());
		byte[] data = new byte[300];
		prepend.writeOutbound(Unpooled.wrappedBuffer(data));
		ByteBuf framed = (ByteBuf) prepend.readOutbound();
		// 300 needs more than 7 bits, so its VarInt takes two bytes: 300 + 2 = 302.
		assertEquals(302, framed.readableBytes(), "two-byte VarInt length");
		EmbeddedChannel split = new EmbeddedChannel(new PacketSplitter());
		// readSlice shares framed's reference count; retain keeps framed alive after the channel
		// releases the slice.
		split.writeInbound(framed.readSlice(100).retain());
		// 100 of 302 bytes is not a whole frame, so nothing is emitted yet.
		assertNull(split.readInbound());
		split.writeInbound(framed);
		assertArrayEquals(data, bytes((ByteBuf) split.readInbound()));
	}

	@Test
	void packetCodecUsesTheChannelState() {
		EmbeddedChannel encode = inPlay(new PacketEncoder(PacketDirection.SERVERBOUND));
		EmbeddedChannel decode = inPlay(new PacketDecoder(PacketDirection.SERVERBOUND));
		encode.writeOutbound(new ChatPacket("hello"));
		decode.writeInbound(encode.readOutbound());
		ChatPacket chat = (ChatPacket) decode.readInbound();
		assertEquals("hello", chat.getMessage());

		// In HANDSHAKING no id is found for KeepAlivePacket, so encoding fails.
		encode.attr(NetworkManager.PROTOCOL_ATTRIBUTE_KEY).set(ConnectionState.HANDSHAKING);
		assertThrows(io.netty.handler.codec.EncoderException.class, () -> encode.writeOutbound(new KeepAlivePacket(1)));
	}
}
