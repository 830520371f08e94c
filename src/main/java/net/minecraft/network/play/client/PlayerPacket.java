/*
 * Reports the client's position, look angles and on-ground state to the server in four shapes. The
 * base class carries only the on-ground flag. Position adds x, y and z, Rotation adds yaw and
 * pitch, and PositionRotation adds both. Each subclass writes its own fields first and then calls
 * super, so the flag byte always comes last. The moving and rotating flags are never written to
 * the stream. The subclass constructors set them so that the handler, which receives all four
 * shapes as PlayerPacket, can tell which fields hold data.
 */
package net.minecraft.network.play.client;

import java.io.IOException;

import net.minecraft.network.Packet;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.PacketHandler;
import net.minecraft.network.play.ServerPlayNetHandler;

public class PlayerPacket implements Packet {
	protected double x;
	protected double y;
	protected double z;
	protected float yaw;
	protected float pitch;
	protected boolean onGround;
	/**
	 * Set true by the Position and PositionRotation constructors and changeable through setMoving.
	 * Like rotating, it is not part of the wire format.
	 */
	protected boolean moving;
	protected boolean rotating;

	public PlayerPacket() {
	}

	public PlayerPacket(boolean isOnGround) {
		this.onGround = isOnGround;
	}

	public void handle(ServerPlayNetHandler serverPlayNetHandler) {
		serverPlayNetHandler.handle(this);
	}

	/**
	 * Reads the raw packet data from the data stream.
	 */
	@Override
	public void readPacketData(PacketBuffer packetbuffer) throws IOException {
		// Any nonzero byte counts as on ground, so 1 and 255 both read as true.
		this.onGround = packetbuffer.readUnsignedByte() != 0;
	}

	/**
	 * Writes the raw packet data to the data stream.
	 */
	@Override
	public void writePacketData(PacketBuffer packetbuffer) throws IOException {
		packetbuffer.writeByte(this.onGround ? 1 : 0);
	}

	public double getX() {
		return this.x;
	}

	public double getY() {
		return this.y;
	}

	public double getZ() {
		return this.z;
	}

	public float getYaw() {
		return this.yaw;
	}

	public float getPitch() {
		return this.pitch;
	}

	public boolean isOnGround() {
		return this.onGround;
	}

	public boolean isMoving() {
		return this.moving;
	}

	public boolean isRotating() {
		return this.rotating;
	}

	/**
	 * Changes only the flag. x, y and z keep whatever values they already have.
	 */
	public void setMoving(boolean isMoving) {
		this.moving = isMoving;
	}

	@Override
	public void processPacket(PacketHandler iNetHandler) {
		this.handle((ServerPlayNetHandler) iNetHandler);
	}

	public static class Position extends PlayerPacket {
		public Position() {
			// The stream does not say which fields are present, so the reading constructor must
			// set moving itself. readPacketData fills only the coordinates and onGround.
			this.moving = true;
		}

		public Position(double posX, double posY, double posZ, boolean isOnGround) {
			this.x = posX;
			this.y = posY;
			this.z = posZ;
			this.onGround = isOnGround;
			this.moving = true;
		}

		/**
		 * Reads the raw packet data from the data stream.
		 */
		@Override
		public void readPacketData(PacketBuffer packetbuffer) throws IOException {
			this.x = packetbuffer.readDouble();
			this.y = packetbuffer.readDouble();
			this.z = packetbuffer.readDouble();
			// Called after the three doubles so that the on-ground byte follows them, matching the
			// order in writePacketData.
			super.readPacketData(packetbuffer);
		}

		/**
		 * Writes the raw packet data to the data stream.
		 */
		@Override
		public void writePacketData(PacketBuffer packetbuffer) throws IOException {
			packetbuffer.writeDouble(this.x);
			packetbuffer.writeDouble(this.y);
			packetbuffer.writeDouble(this.z);
			super.writePacketData(packetbuffer);
		}
	}

	public static class PositionRotation extends PlayerPacket {
		public PositionRotation() {
			// Both flags are set here for the same reason as in Position's no-argument
			// constructor: the stream carries the values but not which of them are present.
			this.moving = true;
			this.rotating = true;
		}

		public PositionRotation(double playerX, double playerY, double playerZ, float playerYaw, float playerPitch,
				boolean playerIsOnGround) {
			this.x = playerX;
			this.y = playerY;
			this.z = playerZ;
			this.yaw = playerYaw;
			this.pitch = playerPitch;
			this.onGround = playerIsOnGround;
			this.rotating = true;
			this.moving = true;
		}

		/**
		 * Reads the raw packet data from the data stream.
		 */
		@Override
		public void readPacketData(PacketBuffer packetbuffer) throws IOException {
			this.x = packetbuffer.readDouble();
			this.y = packetbuffer.readDouble();
			this.z = packetbuffer.readDouble();
			this.yaw = packetbuffer.readFloat();
			this.pitch = packetbuffer.readFloat();
			// The wire order is x, y, z, yaw, pitch, then the flag byte from super. Reading and
			// writing must keep this same order.
			super.readPacketData(packetbuffer);
		}

		/**
		 * Writes the raw packet data to the data stream.
		 */
		@Override
		public void writePacketData(PacketBuffer packetbuffer) throws IOException {
			packetbuffer.writeDouble(this.x);
			packetbuffer.writeDouble(this.y);
			packetbuffer.writeDouble(this.z);
			packetbuffer.writeFloat(this.yaw);
			packetbuffer.writeFloat(this.pitch);
			super.writePacketData(packetbuffer);
		}
	}

	public static class Rotation extends PlayerPacket {
		public Rotation() {
			// Only rotating is set. moving stays false, and x, y and z keep their default of 0.
			this.rotating = true;
		}

		public Rotation(float playerYaw, float playerPitch, boolean isOnGround) {
			this.yaw = playerYaw;
			this.pitch = playerPitch;
			this.onGround = isOnGround;
			this.rotating = true;
		}

		/**
		 * Reads the raw packet data from the data stream.
		 */
		@Override
		public void readPacketData(PacketBuffer packetbuffer) throws IOException {
			this.yaw = packetbuffer.readFloat();
			this.pitch = packetbuffer.readFloat();
			super.readPacketData(packetbuffer);
		}

		/**
		 * Writes the raw packet data to the data stream.
		 */
		@Override
		public void writePacketData(PacketBuffer packetbuffer) throws IOException {
			packetbuffer.writeFloat(this.yaw);
			packetbuffer.writeFloat(this.pitch);
			super.writePacketData(packetbuffer);
		}
	}
}
