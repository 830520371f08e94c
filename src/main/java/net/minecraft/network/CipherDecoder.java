/*
 * A pipeline decoder that decrypts each inbound ByteBuf with the given cipher and passes a newly
 * allocated buffer to the next handler.
 */
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageDecoder;

import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.ShortBufferException;

public class CipherDecoder extends MessageToMessageDecoder
{
    private final CipherCodec cipherCodec;

    public CipherDecoder(Cipher cipher)
    {
        this.cipherCodec = new CipherCodec(cipher);
    }

    protected void decrypt(ChannelHandlerContext ctx, ByteBuf in, List<Object> out) throws ShortBufferException, Exception
    {
        out.add(this.cipherCodec.crypt(ctx, in));
    }

	@Override
	protected void decode(ChannelHandlerContext ctx, Object msg, List out)
			throws Exception {
		// The raw MessageToMessageDecoder type delivers an Object, so it is cast to ByteBuf. Any
		// other message type fails with ClassCastException.
		this.decrypt(ctx, (ByteBuf) msg, out);
	}
}
