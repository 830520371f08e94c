package net.minecraft.network;

import com.google.common.collect.Queues;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import io.netty.channel.ar;
import io.netty.channel.ba;
import io.netty.channel.c.b;
import io.netty.channel.d.e;
import io.netty.channel.f_2;
import io.netty.channel.h.a.d;
import io.netty.channel.i_2;
import io.netty.channel.r;
import io.netty.channel.t;

import java.net.InetAddress;
import java.net.SocketAddress;
import java.util.Queue;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.crypto.SecretKey;

import net.minecraft.util.Component;
import net.minecraft.util.CipherUtil;
import net.minecraft.util.ITickable;
import net.minecraft.util.LazyLoadBase;
import net.minecraft.util.PacketDecoder;
import net.minecraft.util.PacketEncoder;
import net.minecraft.util.PacketPrepender;
import net.minecraft.util.PacketSplitter;
import net.minecraft.util.TextComponent;
import net.minecraft.util.TranslatableComponent;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.Validate;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.Marker;
import org.apache.logging.log4j.MarkerManager;

public class NetworkManager extends ba
{
    private static final Logger LOGGER = LogManager.getLogger();
    public static final Marker NETWORK_MARKER = MarkerManager.getMarker("NETWORK");
    public static final Marker NETWORK_PACKETS_MARKER = MarkerManager.getMarker("NETWORK_PACKETS", NETWORK_MARKER);
    public static final io.netty.util.c_2<ConnectionState> PROTOCOL_ATTRIBUTE_KEY = io.netty.util.c_2.<ConnectionState>aI("protocol");
    public static final LazyLoadBase<e> CLIENT_NIO_EVENTLOOP_GROUP = new LazyLoadBase()
    {
        protected e createNioGroup()
        {
            return new e(0, (new ThreadFactoryBuilder()).setNameFormat("Netty Client IO #%d").setDaemon(true).build());
        }
        @Override
		protected Object create()
        {
            return this.createNioGroup();
        }
    };
    public static final LazyLoadBase<io.netty.channel.epoll.f> CLIENT_EPOLL_EVENTLOOP_GROUP = new LazyLoadBase()
    {
        protected io.netty.channel.epoll.f createEpollGroup()
        {
            return new io.netty.channel.epoll.f(0, (new ThreadFactoryBuilder()).setNameFormat("Netty Epoll Client IO #%d").setDaemon(true).build());
        }
        @Override
		protected Object create()
        {
        	return this.createEpollGroup();
        }
    };
    public static final LazyLoadBase<io.netty.channel.c.e> CLIENT_LOCAL_EVENTLOOP_GROUP = new LazyLoadBase()
    {
        protected io.netty.channel.c.e createLocalGroup()
        {
            return new io.netty.channel.c.e(0, (new ThreadFactoryBuilder()).setNameFormat("Netty Local Client IO #%d").setDaemon(true).build());
        }
        @Override
		protected Object create()
        {
        	return this.createLocalGroup();
        }
    };
    private final PacketDirection direction;
    private final Queue<NetworkManager.InboundHandlerTuplePacketListener> outboundPacketQueue = Queues.<NetworkManager.InboundHandlerTuplePacketListener>newConcurrentLinkedQueue();
    private final ReentrantReadWriteLock readWriteLock = new ReentrantReadWriteLock();
    /** The active channel */
    private f_2 channel;
    /** The address of the remote party */
    private SocketAddress remoteAddress;
    /** The InboundHandler used by this NetworkManager */
    private PacketHandler packetListener;
    private Component terminationReason;
    private boolean isEncrypted;
    private boolean disconnectionHandled;

    public NetworkManager(PacketDirection packetDirection)
    {
        this.direction = packetDirection;
    }

    /**
     * Called when the channel becomes active; stores the channel and switches to the handshaking state
     */
    @Override
    public void g(io.netty.channel.o p_channelActive_1_) throws Exception
    {
        super.g(p_channelActive_1_);
        this.channel = p_channelActive_1_.ey();
        this.remoteAddress = this.channel.dQ();

        try
        {
            this.setConnectionState(ConnectionState.HANDSHAKING);
        }
        catch (Throwable throwable)
        {
            LOGGER.fatal((Throwable)throwable);
        }
    }

    /**
     * Sets the new connection state and registers which packets this channel may send and receive
     */
    public void setConnectionState(ConnectionState newState)
    {
        this.channel.a(PROTOCOL_ATTRIBUTE_KEY).set(newState);
        this.channel.fd().l(true);
        LOGGER.debug("Enabled auto read");
    }

    /**
     * Called when the channel becomes inactive
     */
    @Override
    public void h(io.netty.channel.o p_channelInactive_1_) throws Exception
    {
        this.closeChannel(new TranslatableComponent("disconnect.endOfStream", new Object[0]));
    }

    /**
     * Called when an exception is caught on the channel; closes it with a matching reason
     */
    @Override
    public void a(io.netty.channel.o p_exceptionCaught_1_, Throwable p_exceptionCaught_2_) throws Exception
    {
        TranslatableComponent component;

        if (p_exceptionCaught_2_ instanceof io.netty.c.e.f)
        {
            component = new TranslatableComponent("disconnect.timeout");
        }
        else
        {
            component = new TranslatableComponent("disconnect.genericReason", new Object[] {"Internal Exception: " + p_exceptionCaught_2_});
        }

        this.closeChannel(component);
    }

    protected void processPacket(io.netty.channel.o p_processPacket_1_, Packet p_processPacket_2_) throws Exception
    {
        if (this.channel.fe())
        {
            try
            {
                p_processPacket_2_.processPacket(this.packetListener);
            }
            catch (QuickExitException exitException)
            {
                ;
            }
        }
    }

    /**
     * Set the nethandler for this channel and also set the current connection state.
     */
    public void setNetHandler(PacketHandler handler)
    {
        Validate.notNull(handler, "packetListener", new Object[0]);
        LOGGER.debug("Set listener of {} to {}", new Object[] {this, handler});
        this.packetListener = handler;
    }

    public void sendPacket(Packet packetIn)
    {
        if (this.isChannelOpen())
        {
            this.flushOutboundQueue();
            this.dispatchPacket(packetIn, (io.netty.util.b.s < ? extends io.netty.util.b.q <? super Void >> [])null);
        }
        else
        {
            this.readWriteLock.writeLock().lock();

            try
            {
                this.outboundPacketQueue.add(new NetworkManager.InboundHandlerTuplePacketListener(packetIn, (io.netty.util.b.s < ? extends io.netty.util.b.q <? super Void >> [])null));
            }
            finally
            {
                this.readWriteLock.writeLock().unlock();
            }
        }
    }

    public void sendPacketWithListeners(Packet packetIn, io.netty.util.b.s <? extends io.netty.util.b.q <? super Void >> listener, io.netty.util.b.s <? extends io.netty.util.b.q <? super Void >>... listeners)
    {
        if (this.isChannelOpen())
        {
            this.flushOutboundQueue();
            this.dispatchPacket(packetIn, (io.netty.util.b.s < ? extends io.netty.util.b.q <? super Void >> [])ArrayUtils.add(listeners, 0, listener));
        }
        else
        {
            this.readWriteLock.writeLock().lock();

            try
            {
                this.outboundPacketQueue.add(new NetworkManager.InboundHandlerTuplePacketListener(packetIn, (io.netty.util.b.s < ? extends io.netty.util.b.q <? super Void >> [])ArrayUtils.add(listeners, 0, listener)));
            }
            finally
            {
                this.readWriteLock.writeLock().unlock();
            }
        }
    }

    private void dispatchPacket(final Packet inPacket, final io.netty.util.b.s <? extends io.netty.util.b.q <? super Void >>[] futureListeners)
    {
        final ConnectionState packetState = ConnectionState.fromPacket(inPacket);
        final ConnectionState currentState = (ConnectionState)this.channel.a(PROTOCOL_ATTRIBUTE_KEY).get();

        if (currentState != packetState)
        {
            LOGGER.debug("Disabled auto read");
            this.channel.fd().l(false);
        }

        if (this.channel.dO().hy())
        {
            if (packetState != currentState)
            {
                this.setConnectionState(packetState);
            }

            io.netty.channel.k future = this.channel.h(inPacket);

            if (futureListeners != null)
            {
                future.a(futureListeners);
            }

            future.a(io.netty.channel.l.mX);
        }
        else
        {
            this.channel.dO().execute(new Runnable()
            {
                public void run()
                {
                    if (packetState != currentState)
                    {
                        NetworkManager.this.setConnectionState(packetState);
                    }

                    io.netty.channel.k future = NetworkManager.this.channel.h(inPacket);

                    if (futureListeners != null)
                    {
                        future.a(futureListeners);
                    }

                    future.a(io.netty.channel.l.mX);
                }
            });
        }
    }

    private void flushOutboundQueue()
    {
        if (this.channel != null && this.channel.fe())
        {
            this.readWriteLock.readLock().lock();

            try
            {
                while (!this.outboundPacketQueue.isEmpty())
                {
                    NetworkManager.InboundHandlerTuplePacketListener queuedPacket = (NetworkManager.InboundHandlerTuplePacketListener)this.outboundPacketQueue.poll();
                    this.dispatchPacket(queuedPacket.packet, queuedPacket.futureListeners);
                }
            }
            finally
            {
                this.readWriteLock.readLock().unlock();
            }
        }
    }

    /**
     * Sends queued packets, ticks the handler if it is tickable and flushes the channel
     */
    public void tick()
    {
        this.flushOutboundQueue();

        if (this.packetListener instanceof ITickable)
        {
            ((ITickable)this.packetListener).update();
        }

        this.channel.dW();
    }

    /**
     * Returns the socket address of the remote side.
     */
    public SocketAddress getRemoteAddress()
    {
        return this.remoteAddress;
    }

    /**
     * Closes the channel and keeps the given message as the termination reason
     */
    public void closeChannel(Component message)
    {
        if (this.channel.fe())
        {
            this.channel.dU().fz();
            this.terminationReason = message;
        }
    }

    /**
     * True if this NetworkManager uses a local in-memory channel. False may imply both an active TCP
     * connection or simply no active connection at all
     */
    public boolean isLocalChannel()
    {
        return this.channel instanceof b || this.channel instanceof io.netty.channel.c.f;
    }

    /**
     * Create a new NetworkManager from the server host and connect it to the server
     */
    public static NetworkManager connectToServer(InetAddress address, int serverPort, boolean useNativeTransport)
    {
        final NetworkManager manager = new NetworkManager(PacketDirection.CLIENTBOUND);
        Class <? extends io.netty.channel.h.k > oclass;
        LazyLoadBase <? extends ar > lazyloadbase;

        if (io.netty.channel.epoll.b.hL() && useNativeTransport)
        {
            oclass = io.netty.channel.epoll.i.class;
            lazyloadbase = CLIENT_EPOLL_EVENTLOOP_GROUP;
        }
        else
        {
            oclass = d.class;
            lazyloadbase = CLIENT_NIO_EVENTLOOP_GROUP;
        }

        ((io.netty.a.b)((io.netty.a.b)((io.netty.a.b)(new io.netty.a.b()).a(lazyloadbase.getValue())).a(new r<f_2>()
        {
            protected void b(f_2 channel) throws Exception
            {
                try
                {
                    channel.fd().c(t.nA, Boolean.valueOf(true));
                }
                catch (i_2 ignored)
                {
                    ;
                }

                channel.dN().b("timeout", new io.netty.c.e.e(30)).b("splitter", new PacketSplitter()).b("decoder", new PacketDecoder(PacketDirection.CLIENTBOUND)).b("prepender", new PacketPrepender()).b("encoder", new PacketEncoder(PacketDirection.SERVERBOUND)).b("packet_handler", manager);
            }
        })).d(oclass)).d(address, serverPort).fx();
        return manager;
    }

    public static NetworkManager connectToLocalServer(SocketAddress address)
    {
        final NetworkManager manager = new NetworkManager(PacketDirection.CLIENTBOUND);
        ((io.netty.a.b)((io.netty.a.b)((io.netty.a.b)(new io.netty.a.b()).a(CLIENT_LOCAL_EVENTLOOP_GROUP.getValue())).a(new r<f_2>()
        {
            protected void b(f_2 channel) throws Exception
            {
                channel.dN().b("packet_handler", manager);
            }
        })).d(b.class)).e(address).fx();
        return manager;
    }

    /**
     * Enables encryption for this NetworkManager
     */
    public void enableEncryption(SecretKey key)
    {
        this.isEncrypted = true;
        this.channel.dN().a("splitter", "decrypt", new CipherDecoder(CipherUtil.createCipher(2, key)));
        this.channel.dN().a("prepender", "encrypt", new CipherEncoder(CipherUtil.createCipher(1, key)));
    }

    /**
     * Returns true if encryption has been enabled for this NetworkManager
     */
    public boolean isEncrypted()
    {
        return this.isEncrypted;
    }

    /**
     * Returns true if this NetworkManager has an active channel, false otherwise
     */
    public boolean isChannelOpen()
    {
        return this.channel != null && this.channel.fe();
    }

    public boolean isChannelNull()
    {
        return this.channel == null;
    }

    /**
     * Gets the current handler for processing packets
     */
    public PacketHandler getNetHandler()
    {
        return this.packetListener;
    }

    /**
     * If this channel is closed, returns the exit message, null otherwise.
     */
    public Component getTerminationReason()
    {
        return this.terminationReason;
    }

    public void disableAutoRead()
    {
        this.channel.fd().l(false);
    }

    public void setCompressionThreshold(int treshold)
    {
        if (treshold >= 0)
        {
            if (this.channel.dN().z("decompress") instanceof CompressionDecoder)
            {
                ((CompressionDecoder)this.channel.dN().z("decompress")).setCompressionThreshold(treshold);
            }
            else
            {
                this.channel.dN().a("decoder", "decompress", new CompressionDecoder(treshold));
            }

            if (this.channel.dN().z("compress") instanceof CompressionEncoder)
            {
                ((CompressionEncoder)this.channel.dN().z("compress")).setCompressionThreshold(treshold);
            }
            else
            {
                this.channel.dN().a("encoder", "compress", new CompressionEncoder(treshold));
            }
        }
        else
        {
            if (this.channel.dN().z("decompress") instanceof CompressionDecoder)
            {
                this.channel.dN().y("decompress");
            }

            if (this.channel.dN().z("compress") instanceof CompressionEncoder)
            {
                this.channel.dN().y("compress");
            }
        }
    }

    public void handleDisconnection2()
    {
        if (this.channel != null && !this.channel.fe())
        {
            if (!this.disconnectionHandled)
            {
                this.disconnectionHandled = true;

                if (this.getTerminationReason() != null)
                {
                    this.getNetHandler().handlePacket(this.getTerminationReason());
                }
                else if (this.getNetHandler() != null)
                {
                    this.getNetHandler().handlePacket(new TextComponent("Disconnected"));
                }
            }
            else
            {
            	LOGGER.warn("handleDisconnection() called twice");
            }
        }
    }

    /**
     * Called for every inbound message; hands it on as a packet
     */
    @Override
	protected void c(io.netty.channel.o p_channelRead0_1_, Object p_channelRead0_2_) throws Exception
    {
        this.processPacket(p_channelRead0_1_, (Packet)p_channelRead0_2_);
    }

    static class InboundHandlerTuplePacketListener
    {
        private final Packet packet;
        private final io.netty.util.b.s <? extends io.netty.util.b.q <? super Void >>[] futureListeners;

        public InboundHandlerTuplePacketListener(Packet inPacket, io.netty.util.b.s <? extends io.netty.util.b.q <? super Void >> ... inFutureListeners)
        {
            this.packet = inPacket;
            this.futureListeners = inFutureListeners;
        }
    }
}
