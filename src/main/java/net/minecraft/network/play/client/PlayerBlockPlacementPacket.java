/*
 * Tells the server that the client used a held stack, either on a block face or with no target
 * block, and where on the face it pointed. The stream holds the position, the direction as one
 * unsigned byte, the item stack, and three facing values, each packed into one byte as sixteenths.
 */
package net.minecraft.network.play.client;

import java.io.IOException;

import net.minecraft.item.ItemStack;
import net.minecraft.network.Packet;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.PacketHandler;
import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.util.BlockPos;

public class PlayerBlockPlacementPacket implements Packet {
	/**
	 * Shared by the stack-only constructor. The constructor assigns the reference, so every packet
	 * built that way holds this same BlockPos object.
	 */
	private static final BlockPos emptyPosition = new BlockPos(-1, -1, -1);
	private BlockPos position;
	private int placedBlockDirection;
	private ItemStack stack;
	private float facingX;
	private float facingY;
	private float facingZ;

	public PlayerBlockPlacementPacket() {
	}

	public PlayerBlockPlacementPacket(ItemStack stackIn) {
		// Fills position with the shared (-1, -1, -1) constant, direction with 255 (the largest
		// unsigned byte value), and all three facings with 0.
		this(emptyPosition, 255, stackIn, 0.0F, 0.0F, 0.0F);
	}

	public PlayerBlockPlacementPacket(BlockPos positionIn, int placedBlockDirectionIn, ItemStack stackIn,
			float facingXIn, float facingYIn, float facingZIn) {
		this.position = positionIn;
		this.placedBlockDirection = placedBlockDirectionIn;
		// Stores stackIn.copy() rather than the caller's object. A null stack stays null.
		this.stack = stackIn != null ? stackIn.copy() : null;
		this.facingX = facingXIn;
		this.facingY = facingYIn;
		this.facingZ = facingZIn;
	}

	/**
	 * Reads the raw packet data from the data stream.
	 */
	@Override
	public void readPacketData(PacketBuffer packetbuffer) throws IOException {
		this.position = packetbuffer.readBlockPos();
		// Written with writeByte and read back unsigned, so a value from 0 to 255 comes back
		// unchanged.
		this.placedBlockDirection = packetbuffer.readUnsignedByte();
		this.stack = packetbuffer.readItemStack();
		// Each facing arrives as an unsigned byte in sixteenths, so 0 to 255 maps to 0.0 to
		// 15.9375. For example, a byte of 8 gives 0.5.
		this.facingX = packetbuffer.readUnsignedByte() / 16.0F;
		this.facingY = packetbuffer.readUnsignedByte() / 16.0F;
		this.facingZ = packetbuffer.readUnsignedByte() / 16.0F;
	}

	/**
	 * Writes the raw packet data to the data stream.
	 */
	@Override
	public void writePacketData(PacketBuffer packetbuffer) throws IOException {
		packetbuffer.writeBlockPos(this.position);
		packetbuffer.writeByte(this.placedBlockDirection);
		packetbuffer.writeItemStack(this.stack);
		// Multiplying by 16 and casting to int truncates toward zero. For example, 0.7 gives 11.2,
		// is sent as 11 and reads back as 0.6875, so any detail finer than 1/16 is lost.
		packetbuffer.writeByte((int) (this.facingX * 16.0F));
		packetbuffer.writeByte((int) (this.facingY * 16.0F));
		packetbuffer.writeByte((int) (this.facingZ * 16.0F));
	}

	public void handle(ServerPlayNetHandler serverPlayNetHandler) {
		serverPlayNetHandler.handle(this);
	}

	public BlockPos getPosition() {
		return this.position;
	}

	public int getPlacedBlockDirection() {
		return this.placedBlockDirection;
	}

	public ItemStack getStack() {
		return this.stack;
	}

	public float getFacingX() {
		return this.facingX;
	}

	public float getFacingY() {
		return this.facingY;
	}

	public float getFacingZ() {
		return this.facingZ;
	}

	@Override
	public void processPacket(PacketHandler iNetHandler) {
		this.handle((ServerPlayNetHandler) iNetHandler);
	}
}
