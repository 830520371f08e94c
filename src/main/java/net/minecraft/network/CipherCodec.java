/*
 * Runs a Cipher over all readable bytes of a Netty buffer, either into a new heap buffer or into a
 * caller's buffer. Scratch arrays only grow and are reused across calls.
 */
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

import javax.crypto.Cipher;
import javax.crypto.ShortBufferException;

public class CipherCodec
{
    private final Cipher cipher;
    private byte[] inputArray = new byte[0];
    private byte[] outputArray = new byte[0];

    protected CipherCodec(Cipher cipherIn)
    {
        this.cipher = cipherIn;
    }

    /**
     * Copies every readable byte into inputArray, growing it only when too small. The returned
     * array can be longer than the data, so callers must pass their own count.
     */
    private byte[] readBytes(ByteBuf buf)
    {
        int i = buf.readableBytes();

        if (this.inputArray.length < i)
        {
            this.inputArray = new byte[i];
        }

        buf.readBytes(this.inputArray, 0, i);
        return this.inputArray;
    }

    protected ByteBuf crypt(ChannelHandlerContext ctx, ByteBuf in) throws ShortBufferException
    {
        // The count is taken before readBytes consumes the input, because afterwards it would read
        // zero.
        int i = in.readableBytes();
        byte[] bytes = this.readBytes(in);
        ByteBuf bytebuf = ctx.alloc().heapBuffer(this.cipher.getOutputSize(i));
        // update writes straight into the backing array at its offset. Its returned count becomes
        // the writer index, because getOutputSize may overestimate.
        bytebuf.writerIndex(this.cipher.update(bytes, 0, i, bytebuf.array(), bytebuf.arrayOffset()));
        return bytebuf;
    }

    protected void cryptInto(ByteBuf in, ByteBuf out) throws ShortBufferException
    {
        int i = in.readableBytes();
        byte[] bytes = this.readBytes(in);
        int j = this.cipher.getOutputSize(i);

        if (this.outputArray.length < j)
        {
            this.outputArray = new byte[j];
        }

        out.writeBytes(this.outputArray, 0, this.cipher.update(bytes, 0, i, this.outputArray));
    }
}
