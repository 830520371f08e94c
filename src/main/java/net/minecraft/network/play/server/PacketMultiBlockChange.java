/*
 * Sends several block state changes inside one chunk column at once. Each change packs the block's
 * position within the chunk into a short and pairs it with a block state, which is written as its
 * BLOCK_STATE_IDS id. BlockUpdateData is an inner class that works out its world position from the
 * enclosing packet's chunkPos, so chunkPos must be set before any entry calls getBlockPos.
 */
package net.minecraft.network.play.server;

import java.io.IOException;

import net.minecraft.network.Packet;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.PacketHandler;
import net.minecraft.network.play.ClientPlayNetHandler;
import net.minecraft.world.ChunkPos;

public class PacketMultiBlockChange implements Packet {
    private ChunkPos chunkPos;
    private BlockUpdateData[] blockUpdates;

    public PacketMultiBlockChange() {
    }

    public PacketMultiBlockChange(int countIn, short[] crammedPositionsIn,
            net.minecraft.world.chunk.Chunk chunkIn) {
        // chunkPos is assigned before the loop because the chunk-based BlockUpdateData constructor
        // calls getBlockPos, which reads it.
        this.chunkPos = new ChunkPos(chunkIn.xPosition, chunkIn.zPosition);
        // countIn must not exceed crammedPositionsIn.length, or the loop indexes past the end of
        // the array.
        this.blockUpdates = new BlockUpdateData[countIn];

        for (int i = 0; i < this.blockUpdates.length; ++i) {
            this.blockUpdates[i] = new BlockUpdateData(crammedPositionsIn[i], chunkIn);
        }
    }

    @Override
    public void readPacketData(PacketBuffer buf) throws IOException {
        // Arguments are evaluated left to right, so the first int is X and the second is Z,
        // matching writePacketData.
        this.chunkPos = new ChunkPos(buf.readInt(), buf.readInt());
        int count = buf.readVarInt();

        // each record holds at least a short position and a one-byte VarInt state id
        if (count < 0 || count > buf.readableBytes() / 3) {
            throw new IOException("Invalid block update count: " + count);
        }

        this.blockUpdates = new BlockUpdateData[count];

        for (int i = 0; i < this.blockUpdates.length; ++i) {
            this.blockUpdates[i] = new BlockUpdateData(buf.readShort(),
                    (net.minecraft.block.state.IBlockState) net.minecraft.block.Block.BLOCK_STATE_IDS
                            .getByValue(buf.readVarInt()));
        }
    }

    @Override
    public void writePacketData(PacketBuffer buf) throws IOException {
        buf.writeInt(this.chunkPos.chunkXPos);
        buf.writeInt(this.chunkPos.chunkZPos);
        buf.writeVarInt(this.blockUpdates.length);

        for (BlockUpdateData packetmultiblockchange$blockupdatedata : this.blockUpdates) {
            buf.writeShort(packetmultiblockchange$blockupdatedata.getPosition());
            buf.writeVarInt(
                    net.minecraft.block.Block.BLOCK_STATE_IDS.get(packetmultiblockchange$blockupdatedata.getState()));
        }
    }

    public void handle(ClientPlayNetHandler handler) {
        handler.handle(this);
    }

    public BlockUpdateData[] getBlockUpdates() {
        return this.blockUpdates;
    }

    @Override
    public void processPacket(PacketHandler handlerIn) {
        handle((ClientPlayNetHandler) handlerIn);
    }

    public class BlockUpdateData {
        private final short position;
        private final net.minecraft.block.state.IBlockState state;

        public BlockUpdateData(short positionIn, net.minecraft.block.state.IBlockState stateIn) {
            this.position = positionIn;
            this.state = stateIn;
        }

        /**
         * Looks up the chunk's current state at construction time, using the outer packet's
         * chunkPos.
         */
        public BlockUpdateData(short positionIn, net.minecraft.world.chunk.Chunk chunkIn) {
            this.position = positionIn;
            this.state = chunkIn.getBlockState(this.getBlockPos());
        }

        public net.minecraft.util.BlockPos getBlockPos() {
            // The short packs x in bits 12 to 15, z in bits 8 to 11 and y in bits 0 to 7, so
            // 0x3A40 gives x 3, z 10 and y 64. The mask after each shift also removes sign
            // extension when bit 15 is set. The values are passed to getBlock in the order x, y,
            // z.
            return new net.minecraft.util.BlockPos(
                    PacketMultiBlockChange.this.chunkPos.getBlock(
                            this.position >> 12 & 15, this.position & 255, this.position >> 8 & 15));
        }

        public short getPosition() {
            return this.position;
        }

        public net.minecraft.block.state.IBlockState getState() {
            return this.state;
        }
    }
}
