/*
 * A pipeline encoder that encrypts each outgoing ByteBuf with the given cipher, writing the result
 * into the output buffer Netty supplies.
 */
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToByteEncoder;

import javax.crypto.Cipher;
import javax.crypto.ShortBufferException;

public class CipherEncoder extends MessageToByteEncoder<ByteBuf>
{
    private final CipherCodec cipherCodec;

    public CipherEncoder(Cipher cipher)
    {
        // Each encoder wraps its own codec, so its scratch arrays are never shared with a decoder.
        this.cipherCodec = new CipherCodec(cipher);
    }

    @Override
    protected void encode(ChannelHandlerContext ctx, ByteBuf in, ByteBuf out) throws ShortBufferException, Exception
    {
        this.cipherCodec.cryptInto(in, out);
    }
}
