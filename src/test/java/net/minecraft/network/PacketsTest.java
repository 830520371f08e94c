/*
 * Checks the play-state packet registry and the wire format of several packets. Every PLAY id in
 * each direction is instantiated and dispatched to a dynamic proxy that records which handler
 * method was hit. Other packets are written to a buffer and read back into an empty instance, or
 * sent through the encoder and decoder channels from CodecsTest. Reading back must leave no bytes
 * behind, which shows the reader and writer agree on length.
 */
package net.minecraft.network;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;
import io.netty.buffer.Unpooled;
import io.netty.channel.embedded.EmbeddedChannel;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.client.network.PlayerInfo;
import net.minecraft.network.handshake.client.HandshakePacket;
import net.minecraft.network.play.ClientPlayNetHandler;
import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.network.play.client.PlayerPacket;
import net.minecraft.network.play.server.PacketChunkData;
import net.minecraft.network.play.server.PacketDisconnect;
import net.minecraft.network.play.server.PacketPlayerListItem;
import net.minecraft.util.PacketDecoder;
import net.minecraft.util.PacketEncoder;
import net.minecraft.util.TextComponent;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldSettings;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.storage.ExtendedBlockStorage;
import org.junit.jupiter.api.Test;

class PacketsTest {
	static PacketBuffer buffer() {
		return new PacketBuffer(Unpooled.buffer());
	}

	/**
	 * read must be a freshly made, empty packet; it is filled from exactly the bytes written.
	 */
	static <P extends Packet> P roundTrip(Packet written, P read) throws Exception {
		PacketBuffer buf = buffer();
		written.writePacketData(buf);
		read.readPacketData(buf);
		assertEquals(0, buf.readableBytes(), "reader leaves no bytes");
		return read;
	}

	@Test
	void everyPlayPacketReachesItsOwnHandlerMethod() throws Exception {
		List<Class<?>> handled = new ArrayList<Class<?>>();
		// The proxy implements both handler interfaces and records the first parameter type of
		// each called method, which is the packet type that method accepts.
		Object client = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { ClientPlayNetHandler.class, ServerPlayNetHandler.class },
				(proxy, method, args) -> handled.add(method.getParameterTypes()[0]));
		int count = 0;
		for (PacketDirection direction : PacketDirection.values()) {
			// Ids are expected to run contiguously from 0; the loop stops at the first id with no
			// packet.
			for (int id = 0; ConnectionState.PLAY.getPacket(direction, id) != null; id++, count++) {
				Packet packet = ConnectionState.PLAY.getPacket(direction, id);
				packet.processPacket((PacketHandler) client);
				// The last recorded parameter type must accept this packet, so each packet calls a
				// method made for its own type.
				assertTrue(handled.get(handled.size() - 1).isInstance(packet));
				assertEquals(Integer.valueOf(id), ConnectionState.PLAY.getPacketId(direction, packet));
				assertSame(ConnectionState.PLAY, ConnectionState.fromPacket(packet));
			}
		}
		// 26 + 71 packets across all directions together.
		assertEquals(26 + 71, count);
	}

	@Test
	void packetsReadBackWhatTheyWrite() throws Exception {
		// Sections 0 and 15 each get storage with entry 7 set to 1.
		Chunk chunk = new Chunk(new World(new WorldProvider(false)), 3, -4);
		for (int section : new int[] { 0, 15 }) {
			chunk.getBlockStorageArray()[section] = new ExtendedBlockStorage();
			chunk.getBlockStorageArray()[section].getData()[7] = 1;
		}
		// 65535 asks for all sections; the mask comes back as 0x8001, bits 0 and 15, the two
		// filled sections.
		PacketChunkData chunkData = roundTrip(new PacketChunkData(chunk, true, 65535), new PacketChunkData());
		assertEquals(0x8001, chunkData.getBitMask(), "section 15 reads back as bit 15");
		assertEquals(-4, chunkData.getChunkZ());
		// Entry 7 of section 0 reads back at byte 14 of the packet data.
		assertEquals(1, chunkData.getData()[14]);

		EmbeddedChannel encode = CodecsTest.inPlay(new PacketEncoder(PacketDirection.SERVERBOUND));
		EmbeddedChannel decode = CodecsTest.inPlay(new PacketDecoder(PacketDirection.SERVERBOUND));
		// A position-and-rotation packet with onGround true; the decoder must rebuild the same
		// subclass.
		encode.writeOutbound(new PlayerPacket.PositionRotation(1.5, 64, -2.25, 90, -10, true));
		decode.writeInbound(encode.readOutbound());
		PlayerPacket moved = (PlayerPacket) decode.readInbound();
		assertTrue(moved instanceof PlayerPacket.PositionRotation);
		assertEquals(-2.25, moved.getZ());
		assertEquals(-10, moved.getPitch());
		assertTrue(moved.isOnGround() && moved.isMoving() && moved.isRotating());

		assertEquals("bye", roundTrip(new PacketDisconnect(new TextComponent("bye")), new PacketDisconnect()).getReason().getUnformattedText());
		HandshakePacket handshake = roundTrip(new HandshakePacket(47, "localhost", 25565, ConnectionState.LOGIN), new HandshakePacket());
		assertEquals(ConnectionState.LOGIN, handshake.getRequestedState());
		assertEquals(47, handshake.getProtocolVersion());

		GameProfile profile = new GameProfile(UUID.randomUUID(), "Steve");
		// An add-player entry with ping 42, creative mode and a display name; PlayerInfo is then
		// built from the decoded entry.
		PacketPlayerListItem list = roundTrip(new PacketPlayerListItem(new PacketPlayerListItem.AddPlayerData(profile, 42, WorldSettings.GameType.CREATIVE, new TextComponent("Steve!"))), new PacketPlayerListItem());
		PlayerInfo info = new PlayerInfo(list.getEntries().get(0));
		assertEquals(profile.getId(), info.getProfile().getId());
		assertEquals(42, info.getPing());
		// getSkinType returns the game type taken from the entry.
		assertEquals(WorldSettings.GameType.CREATIVE, info.getSkinType());
		assertEquals("Steve!", info.getDisplayName().getUnformattedText());
	}
}
