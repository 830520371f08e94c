/*
 * Sends a digging or item action to the server, together with a block position and a face. The
 * stream holds the Action, then the BlockPos, then the face as one unsigned byte. The face is
 * converted with EnumFacing.getIndex on write and EnumFacing.getFront on read.
 */
package net.minecraft.network.play.client;

import java.io.IOException;

import net.minecraft.network.Packet;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.PacketHandler;
import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;

public class PlayerDiggingPacket implements Packet {
	private BlockPos position;
	private EnumFacing facing;
	private PlayerDiggingPacket.Action action;

	public PlayerDiggingPacket() {
	}

	/**
	 * Arguments come in the same order as the wire: action, position, face.
	 */
	public PlayerDiggingPacket(PlayerDiggingPacket.Action statusIn, BlockPos posIn, EnumFacing facingIn) {
		this.action = statusIn;
		this.position = posIn;
		this.facing = facingIn;
	}

	/**
	 * Reads the raw packet data from the data stream.
	 */
	@Override
	public void readPacketData(PacketBuffer packetbuffer) throws IOException {
		this.action = packetbuffer.readEnum(PlayerDiggingPacket.Action.class);
		this.position = packetbuffer.readBlockPos();
		this.facing = EnumFacing.getFront(packetbuffer.readUnsignedByte());
	}

	/**
	 * Writes the raw packet data to the data stream.
	 */
	@Override
	public void writePacketData(PacketBuffer packetbuffer) throws IOException {
		packetbuffer.writeEnum(this.action);
		packetbuffer.writeBlockPos(this.position);
		// facing must be set before writing, because getIndex is called on it directly; a null
		// face throws NullPointerException.
		packetbuffer.writeByte(this.facing.getIndex());
	}

	public void handle(ServerPlayNetHandler serverPlayNetHandler) {
		serverPlayNetHandler.handle(this);
	}

	public BlockPos getPosition() {
		return this.position;
	}

	public EnumFacing getFacing() {
		return this.facing;
	}

	public PlayerDiggingPacket.Action getAction() {
		return this.action;
	}

	@Override
	public void processPacket(PacketHandler iNetHandler) {
		this.handle((ServerPlayNetHandler) iNetHandler);
	}

	/**
	 * Read and written with readEnum and writeEnum, so both sides need the same constant list.
	 */
	public static enum Action {
		START_DESTROY_BLOCK, ABORT_DESTROY_BLOCK, STOP_DESTROY_BLOCK, DROP_ALL_ITEMS, DROP_ITEM, RELEASE_USE_ITEM;
	}
}
