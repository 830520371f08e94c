/*
 * Tells the client how far a breaker has got in breaking the block at a position, sent as a VarInt
 * id, a packed position and one progress byte. writePacketData writes the fields in the order
 * readPacketData reads them, and handle passes the packet to the client handler's matching
 * overload.
 */
package net.minecraft.network.play.server;

import java.io.IOException;

import net.minecraft.network.Packet;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.PacketHandler;
import net.minecraft.network.play.ClientPlayNetHandler;

public class PacketBlockBreakAnim implements Packet {
    private int breakerId;
    private net.minecraft.util.BlockPos pos;
    private int progress;

    public PacketBlockBreakAnim() {
    }

    public PacketBlockBreakAnim(int breakerId, net.minecraft.util.BlockPos pos, int progress) {
        this.breakerId = breakerId;
        this.pos = pos;
        this.progress = progress;
    }

    @Override
    public void readPacketData(PacketBuffer buf) throws IOException {
        this.breakerId = buf.readVarInt();
        this.pos = buf.readBlockPos();
        // The unsigned read gives 0 to 255, and writeByte keeps only the low eight bits of
        // progress.
        this.progress = buf.readUnsignedByte();
    }

    @Override
    public void writePacketData(PacketBuffer buf) throws IOException {
        buf.writeVarInt(this.breakerId);
        buf.writeBlockPos(this.pos);
        buf.writeByte(this.progress);
    }

    public void handle(ClientPlayNetHandler handler) {
        handler.handle(this);
    }

    public int getBreakerId() {
        return this.breakerId;
    }

    public net.minecraft.util.BlockPos getPos() {
        return this.pos;
    }

    public int getProgress() {
        return this.progress;
    }

    @Override
    public void processPacket(PacketHandler handlerIn) {
        handle((ClientPlayNetHandler) handlerIn);
    }
}
