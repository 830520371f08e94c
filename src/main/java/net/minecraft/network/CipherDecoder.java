package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageDecoder;

import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.ShortBufferException;

/**
 * Decrypts each inbound buffer with the given Cipher and passes on a newly allocated buffer.
 */
public class CipherDecoder extends MessageToMessageDecoder
{
    private final CipherCodec cipherCodec;

    public CipherDecoder(Cipher cipher)
    {
        this.cipherCodec = new CipherCodec(cipher);
    }

    protected void decrypt(ChannelHandlerContext p_decrypt_1_, ByteBuf p_decrypt_2_, List<Object> p_decrypt_3_) throws ShortBufferException, Exception
    {
        p_decrypt_3_.add(this.cipherCodec.crypt(p_decrypt_1_, p_decrypt_2_));
    }

	@Override
	protected void decode(ChannelHandlerContext arg0, Object arg2, List arg3)
			throws Exception {
		// The cast means only buffer messages may reach this handler.
		this.decrypt(arg0, (ByteBuf) arg2, arg3);
	}
}
