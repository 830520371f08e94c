/*
 * Checks LAN server discovery on loopback. A ListenThread that receives repeated pings on port
 * 4445 must leave exactly one LanServerList entry, whose motd and address come from the ping and
 * its sender. A ping without a port must leave the list unchanged.
 */
package net.minecraft.client.network;

import static org.junit.jupiter.api.Assertions.*;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import net.minecraft.client.multiplayer.LanServerPing;
import org.junit.jupiter.api.Test;

class LanServerDetectorTest {
	@Test
	void findsAServerAnnouncedOnThisMachine() throws Exception {
		LanServerDetector.LanServerList list = new LanServerDetector.LanServerList();
		LanServerDetector.ListenThread thread = new LanServerDetector.ListenThread(list);
		thread.start();
		byte[] ping = LanServerPing.getPingResponse("My World", "25565").getBytes();
		try (DatagramSocket socket = new DatagramSocket()) {
			// Pings are sent every 20 ms, up to 100 times (about 2 seconds), since packets sent
			// before the thread's socket is bound are lost.
			for (int i = 0; i < 100 && !list.isChanged(); i++) {
				socket.send(new DatagramPacket(ping, ping.length, InetAddress.getLoopbackAddress(), 4445));
				Thread.sleep(20);
			}
		}
		thread.interrupt();
		assertTrue(list.isChanged());
		assertEquals(1, list.getServers().size(), "repeats refresh the same entry");
		assertEquals("My World", list.getServers().get(0).getMotd());
		// The address joins the sender's IP with the port carried in the ping.
		assertEquals("127.0.0.1:25565", list.getServers().get(0).getAddress());
	}

	@Test
	void answersWithoutAPortAreIgnored() {
		LanServerDetector.LanServerList list = new LanServerDetector.LanServerList();
		// addServer is called directly here, with no thread involved.
		list.addServer("[MOTD]no port[/MOTD]", InetAddress.getLoopbackAddress());
		assertFalse(list.isChanged());
		assertTrue(list.getServers().isEmpty());
	}
}
