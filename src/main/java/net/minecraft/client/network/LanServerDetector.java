/*
 * Listens for LAN game announcements sent to a multicast group and keeps a list of the servers
 * heard. A ListenThread joins the group on a multicast socket and receives datagrams in a loop. It
 * passes each decoded text and its sender to a LanServerList, which turns it into a LanServer
 * keyed by host address and port. The list is shared between the listener thread and its readers,
 * so its methods synchronize on it. A reader can poll isChanged, read getServers and then call
 * resetChanged.
 */
package net.minecraft.client.network;

import com.google.common.collect.Lists;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.LanServerPing;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Detects servers on local LAN
 */
public class LanServerDetector {
    /** Counter used to number the names of the listener threads. */
    private static final AtomicInteger threadIdCounter = new AtomicInteger(0);
    private static final Logger LOGGER = LogManager.getLogger();

    /**
     * One discovered server: its message of the day, an address of the form host:port, and the
     * time it was created or last refreshed.
     */
    public static class LanServer {
        private String motd;
        private String address;
        private long lastSeenTime;

        public LanServer(String motdIn, String addressIn) {
            this.motd = motdIn;
            this.address = addressIn;
            this.lastSeenTime = Minecraft.getSystemTime();
        }

        public String getMotd() {
            return this.motd;
        }

        public String getAddress() {
            return this.address;
        }

        public void refreshLastSeen() {
            this.lastSeenTime = Minecraft.getSystemTime();
        }
    }

    public static class ListenThread extends Thread {
        private final LanServerList listener;
        private final InetAddress group;
        private final MulticastSocket socket;

        public ListenThread(LanServerList listener) throws IOException {
            // Threads are numbered #1, #2, ... across all instances through the shared atomic
            // counter.
            super("LanServerDetector #" + LanServerDetector.threadIdCounter.incrementAndGet());
            this.listener = listener;
            // Daemon, so an idle listener does not keep the JVM running.
            this.setDaemon(true);
            this.socket = new MulticastSocket(4445);
            this.group = InetAddress.getByName("224.0.2.60");
            // If setting the timeout or joining the group fails, the socket is closed before the
            // exception is rethrown, so the bound port is released.
            try {
                // Receive blocks at most 5000 ms, so run wakes at least that often to check for
                // interruption.
                this.socket.setSoTimeout(5000);
                this.socket.joinGroup(this.group);
            } catch (IOException ioexception) {
                this.socket.close();
                throw ioexception;
            }
        }

        @Override
        public void run() {
            // One 1024-byte buffer is reused. A new packet on each pass resets the length to the
            // full buffer, and the bytes of any longer datagram are discarded.
            byte[] buffer = new byte[1024];

            while (!this.isInterrupted()) {
                DatagramPacket datagrampacket = new DatagramPacket(buffer, buffer.length);

                try {
                    this.socket.receive(datagrampacket);
                } catch (SocketTimeoutException timeout) {
                    // A timeout is not an error; the loop goes back and rechecks the interrupt
                    // flag.
                    continue;
                } catch (IOException ioexception) {
                    LanServerDetector.LOGGER.error("Couldn't ping server", ioexception);
                    // Any other I/O failure stops listening and falls through to cleanup.
                    break;
                }

                // Only the received bytes are decoded, using the platform default charset.
                String response = new String(datagrampacket.getData(), datagrampacket.getOffset(), datagrampacket.getLength());
                LanServerDetector.LOGGER.debug(datagrampacket.getAddress() + ": " + response);
                this.listener.addServer(response, datagrampacket.getAddress());
            }

            // A failure to leave the group is ignored, so the socket is still closed.
            try {
                this.socket.leaveGroup(this.group);
            } catch (IOException ignored) {
            }

            this.socket.close();
        }
    }

    /**
     * Every method synchronizes on the list instance, because the listener thread adds servers
     * while other threads read.
     */
    public static class LanServerList {
        private List<LanServer> servers = Lists.newArrayList();
        /**
         * True once a new LAN server has been found
         */
        boolean changed;

        public synchronized boolean isChanged() {
            return this.changed;
        }

        public synchronized void resetChanged() {
            this.changed = false;
        }

        /**
         * Returns a read-only view, not a copy, so it reflects servers added later.
         */
        public synchronized List<LanServer> getServers() {
            return Collections.unmodifiableList(this.servers);
        }

        /**
         * The message and port are parsed from the response. The address joins the sender's host
         * address to that port, so host H and port P give "H:P", and one host can list several
         * servers on different ports.
         */
        public synchronized void addServer(String response, InetAddress sender) {
            String motd = LanServerPing.getMotdFromPingResponse(response);
            String address = LanServerPing.getPortFromPingResponse(response);

            // A response without a port is dropped.
            if (address != null) {
                address = sender.getHostAddress() + ":" + address;
                boolean known = false;

                for (LanServer lanserver : this.servers) {
                    // A repeat announcement only refreshes the time: it adds no entry, keeps the
                    // old motd and leaves changed alone.
                    if (lanserver.getAddress().equals(address)) {
                        lanserver.refreshLastSeen();
                        known = true;
                        break;
                    }
                }

                if (!known) {
                    this.servers.add(new LanServer(motd, address));
                    // Stays true until resetChanged, so several new servers found between checks
                    // show up as one change.
                    this.changed = true;
                }
            }
        }
    }
}
