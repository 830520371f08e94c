/*
 * Reports a player state change, such as sneaking or sprinting, to the server, along with the
 * acting entity's id and one extra integer. The stream holds the entity id as a VarInt, then the
 * Action, then the extra data as a VarInt, and reading and writing follow that same order.
 */
package net.minecraft.network.play.client;

import java.io.IOException;

import net.minecraft.entity.Entity;
import net.minecraft.network.Packet;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.PacketHandler;
import net.minecraft.network.play.ServerPlayNetHandler;

public class EntityActionPacket implements Packet {
	private int entityId;
	private EntityActionPacket.Action action;
	private int data;

	public EntityActionPacket() {
	}

	public EntityActionPacket(Entity entityIn, EntityActionPacket.Action actionIn) {
		// Passes 0 as data, so an action with no extra value still writes a VarInt of 0.
		this(entityIn, actionIn, 0);
	}

	public EntityActionPacket(Entity entityIn, EntityActionPacket.Action actionIn, int auxData) {
		// Only the id is taken from the entity, so the packet does not hold the Entity object
		// itself.
		this.entityId = entityIn.getEntityId();
		this.action = actionIn;
		this.data = auxData;
	}

	/**
	 * Reads the raw packet data from the data stream.
	 */
	@Override
	public void readPacketData(PacketBuffer packetbuffer) throws IOException {
		this.entityId = packetbuffer.readVarInt();
		this.action = packetbuffer.readEnum(EntityActionPacket.Action.class);
		this.data = packetbuffer.readVarInt();
	}

	/**
	 * Writes the raw packet data to the data stream.
	 */
	@Override
	public void writePacketData(PacketBuffer packetbuffer) throws IOException {
		packetbuffer.writeVarInt(this.entityId);
		packetbuffer.writeEnum(this.action);
		packetbuffer.writeVarInt(this.data);
	}

	public void handle(ServerPlayNetHandler serverPlayNetHandler) {
		serverPlayNetHandler.handle(this);
	}

	public EntityActionPacket.Action getAction() {
		return this.action;
	}

	public int getData() {
		return this.data;
	}

	@Override
	public void processPacket(PacketHandler iNetHandler) {
		this.handle((ServerPlayNetHandler) iNetHandler);
	}

	/**
	 * Read and written with readEnum and writeEnum, so sender and receiver must list these
	 * constants identically.
	 */
	public static enum Action {
		START_SNEAKING, STOP_SNEAKING, STOP_SLEEPING, START_SPRINTING, STOP_SPRINTING, RIDING_JUMP, OPEN_INVENTORY;
	}
}
