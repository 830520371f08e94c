/*
 * Sends several chunk columns in one packet, each extracted as a ground-up chunk with all sixteen
 * sections allowed. On the wire it sends a sky-light flag, a chunk count and a header per chunk
 * with its coordinates and section mask. All the chunk byte arrays then follow back to back. Data
 * lengths are not sent, so readPacketData recomputes each array's size from its mask with
 * calculateSize; all headers must be parsed before any data is read.
 */
package net.minecraft.network.play.server;

import java.io.IOException;
import java.util.List;

import net.minecraft.network.Packet;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.PacketHandler;
import net.minecraft.network.play.ClientPlayNetHandler;

public class PacketChunkDataBulk implements Packet {
    private int[] chunkXs;
    private int[] chunkZs;
    private PacketChunkData.ExtractedData[] chunkDataArray;
    private boolean hasSkyLight;

    public PacketChunkDataBulk() {
    }

    public PacketChunkDataBulk(List<net.minecraft.world.chunk.Chunk> chunks) {
        int i = chunks.size();
        this.chunkXs = new int[i];
        this.chunkZs = new int[i];
        this.chunkDataArray = new PacketChunkData.ExtractedData[i];
        // The list must hold at least one chunk, because sky-light presence is taken from the
        // first chunk's world and applied to all of them.
        this.hasSkyLight = !chunks.get(0).getWorld().provider.hasNoSky();

        for (int j = 0; j < i; ++j) {
            net.minecraft.world.chunk.Chunk chunk = chunks.get(j);
            PacketChunkData.ExtractedData packetchunkdata$extracteddata = PacketChunkData
                    .extractChunkData(chunk, true, this.hasSkyLight, 65535);
            this.chunkXs[j] = chunk.xPosition;
            this.chunkZs[j] = chunk.zPosition;
            this.chunkDataArray[j] = packetchunkdata$extracteddata;
        }
    }

    @Override
    public void readPacketData(PacketBuffer buf) throws IOException {
        this.hasSkyLight = buf.readBoolean();
        int i = buf.readVarInt();

        // each chunk header holds two ints and a short
        if (i < 0 || i > buf.readableBytes() / 10) {
            throw new IOException("Invalid chunk count: " + i);
        }

        this.chunkXs = new int[i];
        this.chunkZs = new int[i];
        this.chunkDataArray = new PacketChunkData.ExtractedData[i];

        for (int j = 0; j < i; ++j) {
            this.chunkXs[j] = buf.readInt();
            this.chunkZs[j] = buf.readInt();
            this.chunkDataArray[j] = new PacketChunkData.ExtractedData();
            this.chunkDataArray[j].bitMask = buf.readShort() & 65535;
            // The array is sized from the mask: mask 0x0007 with sky light gives 3 sections and
            // 37120 bytes, which must equal what the sender produced.
            this.chunkDataArray[j].data = new byte[PacketChunkData.calculateSize(
                    Integer.bitCount(this.chunkDataArray[j].bitMask), this.hasSkyLight, true)];
        }

        for (int k = 0; k < i; ++k) {
            // readBytes fills each preallocated array completely, in header order.
            buf.readBytes(this.chunkDataArray[k].data);
        }
    }

    @Override
    public void writePacketData(PacketBuffer buf) throws IOException {
        buf.writeBoolean(this.hasSkyLight);
        buf.writeVarInt(this.chunkDataArray.length);

        // Every header is written before any data, matching the two-pass read.
        for (int i = 0; i < this.chunkXs.length; ++i) {
            buf.writeInt(this.chunkXs[i]);
            buf.writeInt(this.chunkZs[i]);
            buf.writeShort((short) (this.chunkDataArray[i].bitMask & 65535));
        }

        for (int j = 0; j < this.chunkXs.length; ++j) {
            buf.writeBytes(this.chunkDataArray[j].data);
        }
    }

    public void handle(ClientPlayNetHandler handler) {
        handler.handle(this);
    }

    public int getChunkX(int index) {
        return this.chunkXs[index];
    }

    public int getChunkZ(int index) {
        return this.chunkZs[index];
    }

    public int getChunkCount() {
        return this.chunkXs.length;
    }

    public byte[] getData(int index) {
        return this.chunkDataArray[index].data;
    }

    public int getBitMask(int index) {
        return this.chunkDataArray[index].bitMask;
    }

    @Override
    public void processPacket(PacketHandler handlerIn) {
        handle((ClientPlayNetHandler) handlerIn);
    }
}
