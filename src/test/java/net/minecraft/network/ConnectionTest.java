/*
 * Runs real connections through NetworkSystem: a client NetworkManager connects over the in-memory
 * local endpoint or over TCP on loopback and sends a handshake. The server-side manager must then
 * switch to a ServerLoginHandler. That manager is read from NetworkSystem's private list by
 * reflection, and polling loops wait for the other threads. A last test checks that
 * PacketThreadUtil defers packets that arrive off the main thread.
 */
package net.minecraft.network;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.handshake.client.HandshakePacket;
import net.minecraft.network.play.client.KeepAlivePacket;
import net.minecraft.server.GameServer;
import net.minecraft.server.network.ServerLoginHandler;
import net.minecraft.util.IThreadListener;
import net.minecraft.util.TextComponent;
import org.junit.jupiter.api.Test;

class ConnectionTest {
	static NetworkManager serverSide(NetworkSystem system) throws Exception {
		// networkManagers is private, so it is read by reflection; the loops poll up to 5 s for
		// the first accepted connection and for its channel to open.
		Field field = NetworkSystem.class.getDeclaredField("networkManagers");
		field.setAccessible(true);
		List<?> managers = (List<?>) field.get(system);
		for (int i = 0; i < 500 && managers.isEmpty(); i++) Thread.sleep(10);
		NetworkManager manager = (NetworkManager) managers.get(0);
		for (int i = 0; i < 500 && !manager.isChannelOpen(); i++) Thread.sleep(10);
		return manager;
	}

	static void awaitLoginHandler(NetworkManager manager) throws InterruptedException {
		// Polls up to 3 s, then asserts, so a handshake that never arrives fails with a message
		// instead of hanging.
		for (int i = 0; i < 300 && !(manager.getNetHandler() instanceof ServerLoginHandler); i++) Thread.sleep(10);
		assertTrue(manager.getNetHandler() instanceof ServerLoginHandler, "handshake switched the handler");
	}

	@Test
	void handshakeOverLocalEndpointSwitchesToLogin() throws Exception {
		NetworkSystem system = new NetworkSystem(new GameServer());
		// addLocalEndpoint returns the address that connectToLocalServer joins.
		NetworkManager client = NetworkManager.connectToLocalServer(system.addLocalEndpoint());
		for (int i = 0; i < 200 && !client.isChannelOpen(); i++) Thread.sleep(10);
		assertTrue(client.isLocalChannel());
		client.sendPacket(new HandshakePacket(47, "local", 0, ConnectionState.LOGIN));
		awaitLoginHandler(serverSide(system));
		client.closeChannel(new TextComponent("done"));
		// closeChannel closes at once and keeps the reason for getTerminationReason.
		assertFalse(client.isChannelOpen());
		assertEquals("done", client.getTerminationReason().getUnformattedText());
		system.terminateEndpoints();
	}

	@Test
	void handshakeOverTcpOnLoopback() throws Exception {
		int port;
		// A free port is taken and the probe socket closed again so the server can bind it.
		try (ServerSocket probe = new ServerSocket(0)) {
			port = probe.getLocalPort();
		}
		NetworkSystem system = new NetworkSystem(new GameServer());
		system.addLanEndpoint(InetAddress.getLoopbackAddress(), port);
		NetworkManager client = NetworkManager.connectToServer(InetAddress.getLoopbackAddress(), port, false);
		for (int i = 0; i < 500 && !client.isChannelOpen(); i++) Thread.sleep(10);
		assertTrue(client.isChannelOpen());
		// Both ends get the same threshold before any packet is sent.
		client.setCompressionThreshold(64);
		serverSide(system).setCompressionThreshold(64);
		assertFalse(client.isLocalChannel());
		client.sendPacket(new HandshakePacket(47, "127.0.0.1", port, ConnectionState.LOGIN));
		NetworkManager server = serverSide(system);
		awaitLoginHandler(server);
		net.minecraft.server.network.ServerPlayHandler play = new net.minecraft.server.network.ServerPlayHandler();
		// Both sides are put in PLAY before the chat packet is sent, and the server gets a play
		// handler that records what it receives.
		server.setConnectionState(ConnectionState.PLAY);
		server.setNetHandler(play);
		client.setConnectionState(ConnectionState.PLAY);
		client.sendPacket(new net.minecraft.network.play.client.ChatPacket("hi"));
		for (int i = 0; i < 300 && play.received.isEmpty(); i++) Thread.sleep(10);
		assertEquals("hi", ((net.minecraft.network.play.client.ChatPacket) play.received.get(0)).getMessage());
		client.closeChannel(new TextComponent("done"));
		// Waits up to 2 s for the server side to see the close, then runs networkTick once with
		// the closed manager.
		for (int i = 0; i < 200 && server.isChannelOpen(); i++) Thread.sleep(10);
		system.networkTick();
		assertTrue(server.isChannelOpen() == false);
		system.terminateEndpoints();
	}

	@Test
	void packetsOffTheMainThreadAreRescheduled() {
		List<Runnable> scheduled = new ArrayList<Runnable>();
		boolean[] onMainThread = { false };
		IThreadListener listener = new IThreadListener() {
			public void addScheduledTask(Runnable task) { scheduled.add(task); }
			public boolean isCallingFromMinecraftThread() { return onMainThread[0]; }
		};
		net.minecraft.server.network.ServerPlayHandler handler = new net.minecraft.server.network.ServerPlayHandler();
		List<Object> handled = handler.received;
		KeepAlivePacket packet = new KeepAlivePacket(5);
		// Off the main thread the packet is queued with the listener and QuickExitException ends
		// the current handling, so the handler has not seen it yet.
		assertThrows(QuickExitException.class, () -> PacketThreadUtil.ensureProcessedOnMainThread(packet, handler, listener));
		assertTrue(handled.isEmpty());
		// Running the queued task hands the packet to the handler.
		scheduled.get(0).run();
		assertSame(packet, handled.get(0));
		onMainThread[0] = true;
		// On the main thread nothing more is queued.
		PacketThreadUtil.ensureProcessedOnMainThread(packet, handler, listener);
		assertEquals(1, scheduled.size());
	}
}
