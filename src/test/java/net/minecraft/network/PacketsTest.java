package net.minecraft.network;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;
import io.netty.buffer.Unpooled;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.client.network.PlayerInfo;
import net.minecraft.network.handshake.client.HandshakePacket;
import net.minecraft.network.play.ClientPlayNetHandler;
import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.network.play.client.KeepAlivePacket;
import net.minecraft.network.play.server.PacketDisconnect;
import net.minecraft.network.play.server.PacketPlayerListItem;
import net.minecraft.util.TextComponent;
import net.minecraft.world.WorldSettings;
import org.junit.jupiter.api.Test;

class PacketsTest {
	static PacketBuffer buffer() {
		return new PacketBuffer(new io.netty.b.f(Unpooled.buffer()));
	}

	static <P extends Packet> P roundTrip(Packet written, P read) throws Exception {
		PacketBuffer buf = buffer();
		written.writePacketData(buf);
		read.readPacketData(buf);
		assertEquals(0, buf.cb(), "reader leaves no bytes");
		return read;
	}

	@Test
	void everyPlayPacketReachesItsOwnHandlerMethod() throws Exception {
		List<Class<?>> handled = new ArrayList<Class<?>>();
		Object client = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { ClientPlayNetHandler.class, ServerPlayNetHandler.class },
				(proxy, method, args) -> handled.add(method.getParameterTypes()[0]));
		int count = 0;
		for (PacketDirection direction : PacketDirection.values()) {
			for (int id = 0; ConnectionState.PLAY.getPacket(direction, id) != null; id++, count++) {
				Packet packet = ConnectionState.PLAY.getPacket(direction, id);
				packet.processPacket((PacketHandler) client);
				assertEquals(packet.getClass(), handled.get(handled.size() - 1));
				assertEquals(Integer.valueOf(id), ConnectionState.PLAY.getPacketId(direction, packet));
				assertSame(ConnectionState.PLAY, ConnectionState.fromPacket(packet));
			}
		}
		assertEquals(22 + 71, count);
	}

	@Test
	void packetsReadBackWhatTheyWrite() throws Exception {
		assertEquals(77, roundTrip(new KeepAlivePacket(77), new KeepAlivePacket()).getKey());
		assertEquals("bye", roundTrip(new PacketDisconnect(new TextComponent("bye")), new PacketDisconnect()).getReason().getUnformattedText());
		HandshakePacket handshake = roundTrip(new HandshakePacket(47, "localhost", 25565, ConnectionState.LOGIN), new HandshakePacket());
		assertEquals(ConnectionState.LOGIN, handshake.getRequestedState());
		assertEquals(47, handshake.getProtocolVersion());

		GameProfile profile = new GameProfile(UUID.randomUUID(), "Steve");
		PacketPlayerListItem list = roundTrip(new PacketPlayerListItem(new PacketPlayerListItem.AddPlayerData(profile, 42, WorldSettings.GameType.CREATIVE, new TextComponent("Steve!"))), new PacketPlayerListItem());
		PlayerInfo info = new PlayerInfo(list.getEntries().get(0));
		assertEquals(profile.getId(), info.getProfile().getId());
		assertEquals(42, info.getPing());
		assertEquals(WorldSettings.GameType.CREATIVE, info.getSkinType());
		assertEquals("Steve!", info.getDisplayName().getUnformattedText());
	}
}
