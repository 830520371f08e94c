/*
 * Tells the client to remove one potion effect from an entity, sending the entity id as a VarInt
 * and the effect id as a single byte.
 */
package net.minecraft.network.play.server;

import java.io.IOException;

import net.minecraft.network.Packet;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.PacketHandler;
import net.minecraft.network.play.ClientPlayNetHandler;

public class PacketRemoveEntityEffect implements Packet {
    private int entityId;
    private int effectId;

    public PacketRemoveEntityEffect() {
    }

    public PacketRemoveEntityEffect(int entityIdIn, net.minecraft.potion.PotionEffect effect) {
        this.entityId = entityIdIn;
        this.effectId = effect.getPotionID();
    }

    @Override
    public void readPacketData(PacketBuffer buf) throws IOException {
        this.entityId = buf.readVarInt();
        // The id is read unsigned, so ids 0 to 255 round-trip, while writeByte keeps only the low
        // eight bits of a larger id.
        this.effectId = buf.readUnsignedByte();
    }

    @Override
    public void writePacketData(PacketBuffer buf) throws IOException {
        buf.writeVarInt(this.entityId);
        buf.writeByte(this.effectId);
    }

    public void handle(ClientPlayNetHandler handler) {
        handler.handle(this);
    }

    public int getEntityId() {
        return this.entityId;
    }

    public int getEffectId() {
        return this.effectId;
    }

    @Override
    public void processPacket(PacketHandler handlerIn) {
        handle((ClientPlayNetHandler) handlerIn);
    }
}
