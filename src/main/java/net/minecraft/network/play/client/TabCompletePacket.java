/*
 * Asks the server to complete the text before the cursor, with the block looked at if any;
 * processing hands this instance to the handler's handle(TabCompletePacket).
 */
package net.minecraft.network.play.client;

import java.io.IOException;

import net.minecraft.network.Packet;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.PacketHandler;
import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.util.BlockPos;

public class TabCompletePacket implements Packet {
	private String message = "";
	private BlockPos targetBlock;

	public TabCompletePacket() {
	}

	public TabCompletePacket(String message, BlockPos targetBlock) {
		this.message = message;
		this.targetBlock = targetBlock;
	}

	@Override
	public void readPacketData(PacketBuffer packetbuffer) throws IOException {
		message = packetbuffer.readString(32767);
		targetBlock = packetbuffer.readBoolean() ? packetbuffer.readBlockPos() : null;
	}

	@Override
	public void writePacketData(PacketBuffer packetbuffer) throws IOException {
		packetbuffer.writeString(message);
		packetbuffer.writeBoolean(targetBlock != null);
		if (targetBlock != null)
			packetbuffer.writeBlockPos(targetBlock);
	}

	@Override
	public void processPacket(PacketHandler handler) {
		((ServerPlayNetHandler) handler).handle(this);
	}

	public String getMessage() {
		return message;
	}
}
