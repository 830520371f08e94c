/*
 * Carries the client's opening handshake. It reads and writes its four fields in the same fixed
 * order: protocol version, address, port and requested state. Processing hands the packet to a
 * HandshakeServerHandler, which uses getRequestedState to choose the next state.
 */
package net.minecraft.network.handshake.client;

import java.io.IOException;

import net.minecraft.network.ConnectionState;
import net.minecraft.network.Packet;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.PacketHandler;
import net.minecraft.network.handshake.HandshakeServerHandler;

/**
 * The first packet a client sends: protocol version, the address it connected to, and the state
 * it asks the connection to switch to.
 */
public class HandshakePacket implements Packet {
	private int protocolVersion;
	private String ip;
	private int port;
	private ConnectionState requestedState;

	/**
	 * ConnectionState.getPacket builds incoming packets through this no-argument constructor
	 * before readPacketData fills them in.
	 */
	public HandshakePacket() {
	}

	public HandshakePacket(int version, String ip, int port, ConnectionState requestedState) {
		this.protocolVersion = version;
		this.ip = ip;
		this.port = port;
		this.requestedState = requestedState;
	}

	@Override
	public void readPacketData(PacketBuffer buf) throws IOException {
		this.protocolVersion = buf.readVarInt();
		// An address longer than 255 characters is rejected by readString.
		this.ip = buf.readString(255);
		// The port is read as an unsigned short, so 25565 comes back as 25565 and not as a
		// negative number.
		this.port = buf.readUnsignedShort();
		// An id that matches no state, such as 3, leaves requestedState null.
		this.requestedState = ConnectionState.getById(buf.readVarInt());
	}

	@Override
	public void writePacketData(PacketBuffer buf) throws IOException {
		buf.writeVarInt(this.protocolVersion);
		buf.writeString(this.ip);
		// writeShort sends the low 16 bits of the port, which matches the unsigned read above.
		buf.writeShort(this.port);
		buf.writeVarInt(this.requestedState.getId());
	}

	@Override
	public void processPacket(PacketHandler handler) {
		((HandshakeServerHandler) handler).processHandshake(this);
	}

	public ConnectionState getRequestedState() {
		return this.requestedState;
	}

	public int getProtocolVersion() {
		return this.protocolVersion;
	}
}
