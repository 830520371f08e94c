/*
 * Reports a click inside a container window to the server: the window and slot, the button and
 * mode, a short action number and the clicked stack. The wire order is window id byte, slot short,
 * button byte, action number short, mode byte, then the item stack. readPacketData and
 * writePacketData follow that order exactly.
 */
package net.minecraft.network.play.client;

import java.io.IOException;

import net.minecraft.item.ItemStack;
import net.minecraft.network.Packet;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.PacketHandler;
import net.minecraft.network.play.ServerPlayNetHandler;

public class ClickWindowPacket implements Packet {
	private int windowId;
	private int slotId;
	private int button;
	/**
	 * Kept as a short, matching the 16-bit field it is written to.
	 */
	private short actionNumber;
	private ItemStack clickedItem;
	private int mode;

	public ClickWindowPacket() {
	}

	/**
	 * The parameter order differs from the wire order: mode comes before the stack, and the action
	 * number comes last. Callers must follow this signature, not the field layout.
	 */
	public ClickWindowPacket(int windowIdIn, int slotIdIn, int usedButton, int modeIn, ItemStack clickedItemIn,
			short actionNumberIn) {
		this.windowId = windowIdIn;
		this.slotId = slotIdIn;
		this.button = usedButton;
		// Keeps clickedItemIn.copy() rather than the caller's object. A null stack stays null.
		this.clickedItem = clickedItemIn != null ? clickedItemIn.copy() : null;
		this.actionNumber = actionNumberIn;
		this.mode = modeIn;
	}

	public void handle(ServerPlayNetHandler serverPlayNetHandler) {
		serverPlayNetHandler.handle(this);
	}

	/**
	 * Reads the raw packet data from the data stream.
	 */
	@Override
	public void readPacketData(PacketBuffer packetbuffer) throws IOException {
		this.windowId = packetbuffer.readByte();
		this.slotId = packetbuffer.readShort();
		this.button = packetbuffer.readByte();
		this.actionNumber = packetbuffer.readShort();
		this.mode = packetbuffer.readByte();
		// The stack is read last because it follows the mode byte in the stream. Moving this line
		// before any other read would misalign every value after it.
		this.clickedItem = packetbuffer.readItemStack();
	}

	/**
	 * Writes the raw packet data to the data stream.
	 */
	@Override
	public void writePacketData(PacketBuffer packetbuffer) throws IOException {
		packetbuffer.writeByte(this.windowId);
		packetbuffer.writeShort(this.slotId);
		packetbuffer.writeByte(this.button);
		packetbuffer.writeShort(this.actionNumber);
		packetbuffer.writeByte(this.mode);
		packetbuffer.writeItemStack(this.clickedItem);
	}

	public int getWindowId() {
		return this.windowId;
	}

	public int getSlotId() {
		return this.slotId;
	}

	public int getButton() {
		return this.button;
	}

	public short getActionNumber() {
		return this.actionNumber;
	}

	public ItemStack getClickedItem() {
		return this.clickedItem;
	}

	public int getMode() {
		return this.mode;
	}

	@Override
	public void processPacket(PacketHandler iNetHandler) {
		this.handle((ServerPlayNetHandler) iNetHandler);
	}
}
