/*
 * Tells the client that an entity has a potion effect, sending the entity id, effect id,
 * amplifier, duration and a particle flag. The constructor narrows the effect's values to their
 * wire sizes, and the getters expose them on the receiving side.
 */
package net.minecraft.network.play.server;

import java.io.IOException;

import net.minecraft.network.Packet;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.PacketHandler;
import net.minecraft.network.play.ClientPlayNetHandler;

public class PacketEntityEffect implements Packet {
    private int entityId;
    private byte effectId;
    private byte amplifier;
    private int duration;
    private byte hideParticles;

    public PacketEntityEffect() {
    }

    public PacketEntityEffect(int entityIdIn, net.minecraft.potion.PotionEffect effect) {
        this.entityId = entityIdIn;
        // Only the low eight bits of the potion id and amplifier are kept, so 300 becomes 44.
        // Values from 128 to 255 are stored as negative bytes.
        this.effectId = (byte) (effect.getPotionID() & 255);
        this.amplifier = (byte) (effect.getAmplifier() & 255);

        // Durations above 32767 are clamped, so 40000 is sent as 32767 and isMaxDuration can mark
        // long effects.
        if (effect.getDuration() > 32767) {
            this.duration = 32767;
        } else {
            this.duration = effect.getDuration();
        }

        this.hideParticles = (byte) (effect.hidesParticles() ? 1 : 0);
    }

    @Override
    public void readPacketData(PacketBuffer buf) throws IOException {
        this.entityId = buf.readVarInt();
        this.effectId = buf.readByte();
        this.amplifier = buf.readByte();
        this.duration = buf.readVarInt();
        this.hideParticles = buf.readByte();
    }

    @Override
    public void writePacketData(PacketBuffer buf) throws IOException {
        buf.writeVarInt(this.entityId);
        buf.writeByte(this.effectId);
        buf.writeByte(this.amplifier);
        buf.writeVarInt(this.duration);
        buf.writeByte(this.hideParticles);
    }

    public boolean isMaxDuration() {
        // This is also true for an effect whose real duration is exactly 32767, which cannot be
        // told apart from a clamped one.
        if (this.duration == 32767) {
            return true;
        } else {
            return false;
        }
    }

    public void handle(ClientPlayNetHandler handler) {
        handler.handle(this);
    }

    public int getEntityId() {
        return this.entityId;
    }

    public byte getEffectId() {
        return this.effectId;
    }

    public byte getAmplifier() {
        return this.amplifier;
    }

    public int getDuration() {
        return this.duration;
    }

    public boolean isHideParticles() {
        // Any non-zero byte counts as hidden, though the constructor only writes 0 or 1.
        if (this.hideParticles != 0) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void processPacket(PacketHandler handlerIn) {
        handle((ClientPlayNetHandler) handlerIn);
    }
}
