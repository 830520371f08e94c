/*
 * Carries a single entity id, encoded as one VarInt, to the client handler's overload for this
 * type.
 */
package net.minecraft.network.play.server;

import java.io.IOException;

import net.minecraft.network.Packet;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.PacketHandler;
import net.minecraft.network.play.ClientPlayNetHandler;

public class PacketEntityId implements Packet {
    private int entityId;

    public PacketEntityId() {
    }

    public PacketEntityId(int idIn) {
        this.entityId = idIn;
    }

    public void handle(ClientPlayNetHandler handler) {
        handler.handle(this);
    }

    @Override
    public void readPacketData(PacketBuffer buf) throws IOException {
        // A VarInt takes one byte for ids 0 to 127 and more bytes for larger or negative values.
        this.entityId = buf.readVarInt();
    }

    @Override
    public void writePacketData(PacketBuffer buf) throws IOException {
        buf.writeVarInt(this.entityId);
    }

    public int getEntityId() {
        return this.entityId;
    }

    @Override
    public void processPacket(PacketHandler handlerIn) {
        handle((ClientPlayNetHandler) handlerIn);
    }
}
