/*
 * Sends the player's experience bar fill, level and total experience to the client.
 */
package net.minecraft.network.play.server;

import java.io.IOException;

import net.minecraft.network.Packet;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.PacketHandler;
import net.minecraft.network.play.ClientPlayNetHandler;

public class PacketSetExperience implements Packet {
    private float experienceBar;
    private int totalExperience;
    private int level;

    public PacketSetExperience() {
    }

    public PacketSetExperience(float experienceBarIn, int totalExperienceIn, int levelIn) {
        this.experienceBar = experienceBarIn;
        this.totalExperience = totalExperienceIn;
        this.level = levelIn;
    }

    @Override
    public void readPacketData(PacketBuffer buf) throws IOException {
        // The wire order is bar, level, total, unlike the constructor's bar, total, level; read
        // and write must keep this same order.
        this.experienceBar = buf.readFloat();
        this.level = buf.readVarInt();
        this.totalExperience = buf.readVarInt();
    }

    @Override
    public void writePacketData(PacketBuffer buf) throws IOException {
        buf.writeFloat(this.experienceBar);
        buf.writeVarInt(this.level);
        buf.writeVarInt(this.totalExperience);
    }

    public void handle(ClientPlayNetHandler handler) {
        handler.handle(this);
    }

    public float getExperienceBar() {
        return this.experienceBar;
    }

    public int getTotalExperience() {
        return this.totalExperience;
    }

    public int getLevel() {
        return this.level;
    }

    @Override
    public void processPacket(PacketHandler handlerIn) {
        // Only a ClientPlayNetHandler is accepted; the cast throws ClassCastException for any
        // other handler type.
        this.handle((ClientPlayNetHandler) handlerIn);
    }
}
