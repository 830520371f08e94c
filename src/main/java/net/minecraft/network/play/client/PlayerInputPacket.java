/*
 * Sends steering input from client to server: two floats for sideways and forward movement, then
 * one byte that packs the jump and sneak flags.
 */
package net.minecraft.network.play.client;

import java.io.IOException;

import net.minecraft.network.Packet;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.PacketHandler;
import net.minecraft.network.play.ServerPlayNetHandler;

public class PlayerInputPacket implements Packet {
	private float sideways;
	private float forward;
	private boolean jumping;
	private boolean sneaking;

	public PlayerInputPacket() {
	}

	/**
	 * Parameter names differ from field names: strafeSpeed becomes sideways and forwardSpeed
	 * becomes forward.
	 */
	public PlayerInputPacket(float strafeSpeed, float forwardSpeed, boolean jumpingIn, boolean sneakingIn) {
		this.sideways = strafeSpeed;
		this.forward = forwardSpeed;
		this.jumping = jumpingIn;
		this.sneaking = sneakingIn;
	}

	/**
	 * Reads the raw packet data from the data stream.
	 */
	@Override
	public void readPacketData(PacketBuffer packetbuffer) throws IOException {
		this.sideways = packetbuffer.readFloat();
		this.forward = packetbuffer.readFloat();
		byte flags = packetbuffer.readByte();
		// Bit 0 is jumping and bit 1 is sneaking. Any other bits are ignored, so a byte of 7 reads
		// as both flags true.
		this.jumping = (flags & 1) > 0;
		this.sneaking = (flags & 2) > 0;
	}

	/**
	 * Writes the raw packet data to the data stream.
	 */
	@Override
	public void writePacketData(PacketBuffer packetbuffer) throws IOException {
		packetbuffer.writeFloat(this.sideways);
		packetbuffer.writeFloat(this.forward);
		// Starts from 0 and ORs in each flag: jumping alone gives 1, sneaking alone gives 2, and
		// both give 3.
		byte flags = 0;
		if (this.jumping) {
			flags = (byte) (flags | 1);
		}

		if (this.sneaking) {
			flags = (byte) (flags | 2);
		}

		packetbuffer.writeByte(flags);
	}

	public void handle(ServerPlayNetHandler serverPlayNetHandler) {
		serverPlayNetHandler.handle(this);
	}

	public float getSideways() {
		return this.sideways;
	}

	public float getForward() {
		return this.forward;
	}

	public boolean isJumping() {
		return this.jumping;
	}

	public boolean isSneaking() {
		return this.sneaking;
	}

	@Override
	public void processPacket(PacketHandler iNetHandler) {
		this.handle((ServerPlayNetHandler) iNetHandler);
	}
}
