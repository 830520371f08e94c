/*
 * Carries a block position, a block type and two small parameters from server to client, in a
 * fixed field order that readPacketData reads back one field at a time. The no-argument
 * constructor leaves every field unset for readPacketData to fill. The four-argument constructor
 * is for the sending side. processPacket sends the packet to the client handler's overload for
 * this type.
 */
package net.minecraft.network.play.server;

import java.io.IOException;

import net.minecraft.network.Packet;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.PacketHandler;
import net.minecraft.network.play.ClientPlayNetHandler;

public class PacketBlockAction implements Packet {
    private net.minecraft.util.BlockPos blockPos;
    private int instrument;
    private int pitch;
    private net.minecraft.block.Block block;

    public PacketBlockAction() {
    }

    public PacketBlockAction(
            net.minecraft.util.BlockPos blockPos,
            net.minecraft.block.Block block,
            int instrument,
            int pitch) {
        this.blockPos = blockPos;
        this.instrument = instrument;
        this.pitch = pitch;
        this.block = block;
    }

    @Override
    public void readPacketData(PacketBuffer buf) throws IOException {
        this.blockPos = buf.readBlockPos();
        // These are read as unsigned bytes, so a value written as 200 comes back as 200 rather
        // than -56. writeByte keeps only the low eight bits, so the usable range is 0 to 255.
        this.instrument = buf.readUnsignedByte();
        this.pitch = buf.readUnsignedByte();
        // The id is masked to its low 12 bits, which keeps it in 0..4095. The writer masks the
        // same way, so an id of 4097 would arrive as 1.
        this.block = net.minecraft.block.Block.getBlockById(buf.readVarInt() & 4095);
    }

    @Override
    public void writePacketData(PacketBuffer buf) throws IOException {
        buf.writeBlockPos(this.blockPos);
        buf.writeByte(this.instrument);
        buf.writeByte(this.pitch);
        buf.writeVarInt(net.minecraft.block.Block.getIdFromBlock(this.block) & 4095);
    }

    public void handle(ClientPlayNetHandler handler) {
        handler.handle(this);
    }

    public net.minecraft.util.BlockPos getBlockPos() {
        return this.blockPos;
    }

    public int getInstrument() {
        return this.instrument;
    }

    public int getPitch() {
        return this.pitch;
    }

    public net.minecraft.block.Block getBlock() {
        return this.block;
    }

    @Override
    public void processPacket(PacketHandler handlerIn) {
        // The cast means only a ClientPlayNetHandler may be passed; any other handler throws
        // ClassCastException.
        handle((ClientPlayNetHandler) handlerIn);
    }
}
