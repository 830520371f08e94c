/*
 * Frames each outgoing packet as a VarInt followed by the body. A body at or above the threshold
 * is deflated and prefixed with its uncompressed size. A smaller body is copied raw after a zero.
 * The threshold can be changed later through the setter.
 */
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToByteEncoder;

import java.util.zip.Deflater;

public class CompressionEncoder extends MessageToByteEncoder<ByteBuf>
{
    /** Reusable byte[] used for deflating data */
    private final byte[] compressBuffer = new byte[8192];

    /** The Deflater instance used to compress the data */
    private final Deflater deflater;

    /** Packets at least this many bytes long are compressed */
    private int compressionThreshold;

    public CompressionEncoder(int compressionThresholdIn)
    {
        this.compressionThreshold = compressionThresholdIn;
        this.deflater = new Deflater();
    }

    @Override
    protected void encode(ChannelHandlerContext ctx, ByteBuf in, ByteBuf out) throws Exception
    {
        int i = in.readableBytes();
        PacketBuffer packetbuffer = new PacketBuffer(out);

        if (i >= this.compressionThreshold)
        {
            byte[] bytes = new byte[i];
            in.readBytes(bytes);
            // The prefix is the uncompressed length. For example, a 300-byte packet with threshold
            // 256 gets 300, then the deflated bytes.
            packetbuffer.writeVarInt(bytes.length);
            this.deflater.setInput(bytes, 0, i);
            this.deflater.finish();

            while (!this.deflater.finished())
            {
                int j = this.deflater.deflate(this.compressBuffer);
                packetbuffer.writeBytes(this.compressBuffer, 0, j);
            }

            // reset lets the single Deflater start a fresh stream for the next packet. Without it,
            // finished() would stay true.
            this.deflater.reset();
        }
        else
        {
            packetbuffer.writeVarInt(0);
            packetbuffer.writeBytes(in);
        }
    }

    public void setCompressionThreshold(int threshold)
    {
        this.compressionThreshold = threshold;
    }
}
