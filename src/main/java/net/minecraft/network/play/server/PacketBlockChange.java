/*
 * Sends the client the new state of one block: the position plus the state's numeric id from
 * Block.BLOCK_STATE_IDS. That table maps states to ids on write and ids back to states on read.
 */
package net.minecraft.network.play.server;

import java.io.IOException;

import net.minecraft.network.Packet;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.PacketHandler;
import net.minecraft.network.play.ClientPlayNetHandler;

public class PacketBlockChange implements Packet {
    private net.minecraft.util.BlockPos blockPos;
    private net.minecraft.block.state.IBlockState blockState;

    public PacketBlockChange() {
    }

    public PacketBlockChange(net.minecraft.world.World worldIn, net.minecraft.util.BlockPos blockPosIn) {
        this.blockPos = blockPosIn;
        // The state is captured once, here, so changes to the world after construction are not
        // carried by this packet.
        this.blockState = worldIn.getBlockState(blockPosIn);
    }

    @Override
    public void readPacketData(PacketBuffer buf) throws IOException {
        this.blockPos = buf.readBlockPos();
        // Only the integer id crosses the wire, so both ends must share the same BLOCK_STATE_IDS
        // mapping.
        this.blockState = (net.minecraft.block.state.IBlockState) net.minecraft.block.Block.BLOCK_STATE_IDS
                .getByValue(buf.readVarInt());
    }

    @Override
    public void writePacketData(PacketBuffer buf) throws IOException {
        buf.writeBlockPos(this.blockPos);
        buf.writeVarInt(net.minecraft.block.Block.BLOCK_STATE_IDS.get(this.blockState));
    }

    public void handle(ClientPlayNetHandler handler) {
        handler.handle(this);
    }

    public net.minecraft.block.state.IBlockState getState() {
        return this.blockState;
    }

    public net.minecraft.util.BlockPos getBlockPos() {
        return this.blockPos;
    }

    @Override
    public void processPacket(PacketHandler handlerIn) {
        // The cast comes first, so passing any handler other than a ClientPlayNetHandler throws
        // ClassCastException.
        handle((ClientPlayNetHandler) handlerIn);
    }
}
