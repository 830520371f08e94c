/*
 * Serialises one chunk column for the client: the chunk coordinates, a ground-up flag, a 16-bit
 * mask of the included sections and one byte array holding their contents. extractChunkData picks
 * sections by the mask and sizes the array with calculateSize. It then fills the array in
 * consecutive runs: block data for every chosen section, then block light, then sky light if
 * present, then biomes for ground-up chunks. PacketChunkDataBulk reuses extractChunkData and
 * calculateSize, so a layout change here affects both packets.
 */
package net.minecraft.network.play.server;

import com.google.common.collect.Lists;

import java.io.IOException;
import java.util.List;

import net.minecraft.network.Packet;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.PacketHandler;
import net.minecraft.network.play.ClientPlayNetHandler;

public class PacketChunkData implements Packet {
    private int chunkX;
    private int chunkZ;
    private ExtractedData extractedData;
    private boolean groundUp;

    public PacketChunkData() {
    }

    public PacketChunkData(net.minecraft.world.chunk.Chunk chunkIn, boolean groundUpIn, int extractMask) {
        this.chunkX = chunkIn.xPosition;
        this.chunkZ = chunkIn.zPosition;
        this.groundUp = groundUpIn;
        // Sky light is included unless the world's provider reports no sky.
        this.extractedData = extractChunkData(chunkIn, groundUpIn, !chunkIn.getWorld().provider.hasNoSky(),
                extractMask);
    }

    @Override
    public void readPacketData(PacketBuffer buf) throws IOException {
        this.chunkX = buf.readInt();
        this.chunkZ = buf.readInt();
        this.groundUp = buf.readBoolean();
        this.extractedData = new ExtractedData();
        // Masking with 65535 turns the signed short back into an unsigned 16-bit mask, with one
        // bit per section.
        this.extractedData.bitMask = buf.readShort() & 65535;
        this.extractedData.data = buf.readByteArray();
    }

    @Override
    public void writePacketData(PacketBuffer buf) throws IOException {
        buf.writeInt(this.chunkX);
        buf.writeInt(this.chunkZ);
        buf.writeBoolean(this.groundUp);
        buf.writeShort((short) (this.extractedData.bitMask & 65535));
        buf.writeByteArray(this.extractedData.data);
    }

    public void handle(ClientPlayNetHandler handler) {
        handler.handle(this);
    }

    public byte[] getData() {
        return this.extractedData.data;
    }

    // Block data (two bytes per block), block light, optional sky light and optional biome bytes
    protected static int calculateSize(int sectionCount, boolean hasSkyLight, boolean groundUp) {
        // Each section holds 16*16*16 = 4096 blocks. For example, 3 sections with sky light on a
        // ground-up chunk give 24576 + 6144 + 6144 + 256 = 37120 bytes.
        int i = sectionCount * 2 * 16 * 16 * 16;
        int j = sectionCount * 16 * 16 * 16 / 2;
        int k = hasSkyLight ? sectionCount * 16 * 16 * 16 / 2 : 0;
        int l = groundUp ? 256 : 0;
        return i + j + k + l;
    }

    public static ExtractedData extractChunkData(net.minecraft.world.chunk.Chunk chunk, boolean groundUp,
            boolean hasSkyLight, int extractMask) {
        net.minecraft.world.chunk.storage.ExtendedBlockStorage[] aextendedblockstorage = chunk.getBlockStorageArray();
        ExtractedData packetbuffer$extracteddata = new ExtractedData();
        List<net.minecraft.world.chunk.storage.ExtendedBlockStorage> list = Lists.newArrayList();

        for (int i = 0; i < aextendedblockstorage.length; ++i) {
            net.minecraft.world.chunk.storage.ExtendedBlockStorage extendedblockstorage = aextendedblockstorage[i];

            // A section is taken only when it exists and its bit in extractMask is set, and for
            // ground-up chunks only when it is also not empty. Bit i of bitMask marks section i,
            // so a mask of 0b101 means sections 0 and 2.
            if (extendedblockstorage != null
                    && (!groundUp || !extendedblockstorage.isEmpty())
                    && (extractMask & 1 << i) != 0) {
                packetbuffer$extracteddata.bitMask |= 1 << i;
                list.add(extendedblockstorage);
            }
        }

        // The size comes from the count of set bits, which equals the number of sections added to
        // list.
        packetbuffer$extracteddata.data = new byte[calculateSize(
                Integer.bitCount(packetbuffer$extracteddata.bitMask), hasSkyLight, groundUp)];
        int k = 0;

        for (net.minecraft.world.chunk.storage.ExtendedBlockStorage extendedblockstorage1 : list) {
            char[] achar = extendedblockstorage1.getData();
            char[] chars = achar;
            int length = achar.length;

            for (int index = 0; index < length; ++index) {
                char c0 = chars[index];
                // Each char is stored low byte first, so 0x1234 becomes the bytes 0x34, 0x12.
                packetbuffer$extracteddata.data[k++] = (byte) (c0 & 255);
                packetbuffer$extracteddata.data[k++] = (byte) (c0 >> 8 & 255);
            }
        }

        // Block light for all chosen sections comes after all block data rather than being
        // interleaved per section, and it uses the same section order as list.
        for (net.minecraft.world.chunk.storage.ExtendedBlockStorage extendedblockstorage2 : list) {
            k = copyBytes(extendedblockstorage2.getBlocklightArray().getData(), packetbuffer$extracteddata.data, k);
        }

        if (hasSkyLight) {
            for (net.minecraft.world.chunk.storage.ExtendedBlockStorage extendedblockstorage3 : list) {
                k = copyBytes(extendedblockstorage3.getSkylightArray().getData(), packetbuffer$extracteddata.data, k);
            }
        }

        if (groundUp) {
            // The returned offset is dropped because the biome run is the last one.
            copyBytes(chunk.getBiomeArray(), packetbuffer$extracteddata.data, k);
        }

        return packetbuffer$extracteddata;
    }

    private static int copyBytes(byte[] source, byte[] target, int offset) {
        // Copies the whole source and returns the offset just past it, so calls can be chained to
        // fill consecutive runs.
        System.arraycopy(source, 0, target, offset, source.length);
        return offset + source.length;
    }

    public int getChunkX() {
        return this.chunkX;
    }

    public int getChunkZ() {
        return this.chunkZ;
    }

    public int getBitMask() {
        return this.extractedData.bitMask;
    }

    public boolean isGroundUp() {
        return this.groundUp;
    }

    @Override
    public void processPacket(PacketHandler handlerIn) {
        handle((ClientPlayNetHandler) handlerIn);
    }

    /**
     * Pairs the packed bytes with the section mask that describes them. Its public fields are
     * filled in place by extractChunkData and by the read methods.
     */
    public static class ExtractedData {
        public byte[] data;
        public int bitMask;
    }
}
