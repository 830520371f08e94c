package net.minecraft.network;

import javax.crypto.Cipher;
import javax.crypto.ShortBufferException;

/**
 * Encrypts each outbound buffer straight into the output buffer through a shared Cipher.
 */
public class CipherEncoder extends io.netty.c.a.n<io.netty.b.f>
{
    private final CipherCodec cipherCodec;

    public CipherEncoder(Cipher cipher)
    {
        this.cipherCodec = new CipherCodec(cipher);
    }

    @Override
    protected void a(io.netty.channel.o p_encode_1_, io.netty.b.f p_encode_2_, io.netty.b.f p_encode_3_) throws ShortBufferException, Exception
    {
        this.cipherCodec.cryptInto(p_encode_2_, p_encode_3_);
    }
}
