/*
 * Tells the server which entity the client acted on and how, optionally with the hit point. The
 * stream holds a VarInt entity id, then the Action, then three floats, but only when the action is
 * INTERACT_AT. readPacketData and writePacketData test the same condition, so both sides agree on
 * whether the floats follow. The handler resolves the id against a World through getEntity.
 */
package net.minecraft.network.play.client;

import java.io.IOException;

import net.minecraft.entity.Entity;
import net.minecraft.network.Packet;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.PacketHandler;
import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class UseEntityPacket implements Packet {
	private int entityId;
	private Action action;
	private Vec3 hitVec;

	public UseEntityPacket() {
	}

	/**
	 * Only the entity's id is kept, so the packet does not hold the Entity object itself.
	 */
	public UseEntityPacket(Entity entityIn, Action actionIn) {
		this.entityId = entityIn.getEntityId();
		this.action = actionIn;
	}

	public UseEntityPacket(Entity entityIn, Vec3 hitVecIn) {
		// Sets the action to INTERACT_AT through the other constructor, then stores the hit
		// vector. A packet built this way therefore always writes the three floats.
		this(entityIn, UseEntityPacket.Action.INTERACT_AT);
		this.hitVec = hitVecIn;
	}

	/**
	 * Reads the raw packet data from the data stream.
	 */
	@Override
	public void readPacketData(PacketBuffer packetbuffer) throws IOException {
		this.entityId = packetbuffer.readVarInt();
		this.action = packetbuffer.readEnum(UseEntityPacket.Action.class);
		if (this.action == UseEntityPacket.Action.INTERACT_AT) {
			// For INTERACT and ATTACK this step is skipped. hitVec then keeps its prior value,
			// which is null on a freshly constructed instance.
			this.hitVec = new Vec3(packetbuffer.readFloat(), packetbuffer.readFloat(), packetbuffer.readFloat());
		}

	}

	/**
	 * Writes the raw packet data to the data stream.
	 */
	@Override
	public void writePacketData(PacketBuffer packetbuffer) throws IOException {
		packetbuffer.writeVarInt(this.entityId);
		packetbuffer.writeEnum(this.action);
		if (this.action == UseEntityPacket.Action.INTERACT_AT) {
			// Vec3 coordinates are doubles and are narrowed to float here, so the reader gets
			// float precision. For example, 0.1 comes back as 0.10000000149011612.
			packetbuffer.writeFloat((float) this.hitVec.xCoord);
			packetbuffer.writeFloat((float) this.hitVec.yCoord);
			packetbuffer.writeFloat((float) this.hitVec.zCoord);
		}

	}

	public void handle(ServerPlayNetHandler serverPlayNetHandler) {
		serverPlayNetHandler.handle(this);
	}

	/**
	 * Gets the entity from the provided world based on the entity iD
	 * of this packet.
	 */
	public Entity getEntity(World world) {
		// Looks up the stored id in the world passed in, at call time, so the result depends on
		// which world is given.
		return world.getEntityByID(this.entityId);
	}

	public UseEntityPacket.Action getAction() {
		return this.action;
	}

	public Vec3 getHitVec() {
		return this.hitVec;
	}

	@Override
	public void processPacket(PacketHandler iNetHandler) {
		this.handle((ServerPlayNetHandler) iNetHandler);
	}

	public static enum Action {
		INTERACT, ATTACK, INTERACT_AT;
	}
}
