package net.minecraft.network;

import com.google.common.collect.Queues;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelException;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.epoll.Epoll;
import io.netty.channel.epoll.EpollEventLoopGroup;
import io.netty.channel.epoll.EpollSocketChannel;
import io.netty.channel.local.LocalChannel;
import io.netty.channel.local.LocalEventLoopGroup;
import io.netty.channel.local.LocalServerChannel;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.timeout.ReadTimeoutException;
import io.netty.handler.timeout.ReadTimeoutHandler;
import io.netty.util.AttributeKey;
import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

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

public class NetworkManager extends SimpleChannelInboundHandler
{
    private static final Logger LOGGER = LogManager.getLogger();
    public static final Marker NETWORK_MARKER = MarkerManager.getMarker("NETWORK");
    public static final Marker NETWORK_PACKETS_MARKER = MarkerManager.getMarker("NETWORK_PACKETS", NETWORK_MARKER);
    public static final AttributeKey<ConnectionState> PROTOCOL_ATTRIBUTE_KEY = AttributeKey.<ConnectionState>valueOf("protocol");
    public static final LazyLoadBase<NioEventLoopGroup> CLIENT_NIO_EVENTLOOP_GROUP = new LazyLoadBase()
    {
        protected NioEventLoopGroup createNioGroup()
        {
            return new NioEventLoopGroup(0, (new ThreadFactoryBuilder()).setNameFormat("Netty Client IO #%d").setDaemon(true).build());
        }
        @Override
		protected Object create()
        {
            return this.createNioGroup();
        }
    };
    public static final LazyLoadBase<EpollEventLoopGroup> CLIENT_EPOLL_EVENTLOOP_GROUP = new LazyLoadBase()
    {
        protected EpollEventLoopGroup createEpollGroup()
        {
            return new EpollEventLoopGroup(0, (new ThreadFactoryBuilder()).setNameFormat("Netty Epoll Client IO #%d").setDaemon(true).build());
        }
        @Override
		protected Object create()
        {
        	return this.createEpollGroup();
        }
    };
    public static final LazyLoadBase<LocalEventLoopGroup> CLIENT_LOCAL_EVENTLOOP_GROUP = new LazyLoadBase()
    {
        protected LocalEventLoopGroup createLocalGroup()
        {
            return new LocalEventLoopGroup(0, (new ThreadFactoryBuilder()).setNameFormat("Netty Local Client IO #%d").setDaemon(true).build());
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
    private Channel channel;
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
    public void channelActive(ChannelHandlerContext ctx) throws Exception
    {
        super.channelActive(ctx);
        this.channel = ctx.channel();
        this.remoteAddress = this.channel.remoteAddress();

        try
        {
            this.setConnectionState(ConnectionState.HANDSHAKING);
        }
        catch (Throwable throwable)
        {
            LOGGER.fatal(throwable);
        }
    }

    /**
     * Sets the new connection state and registers which packets this channel may send and receive
     */
    public void setConnectionState(ConnectionState newState)
    {
        this.channel.attr(PROTOCOL_ATTRIBUTE_KEY).set(newState);
        this.channel.config().setAutoRead(true);
        LOGGER.debug("Enabled auto read");
    }

    /**
     * Called when the channel becomes inactive
     */
    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception
    {
        this.closeChannel(new TranslatableComponent("disconnect.endOfStream"));
    }

    /**
     * Called when an exception is caught on the channel; closes it with a matching reason
     */
    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception
    {
        TranslatableComponent component;

        if (cause instanceof ReadTimeoutException)
        {
            component = new TranslatableComponent("disconnect.timeout");
        }
        else
        {
            component = new TranslatableComponent("disconnect.genericReason", "Internal Exception: " + cause);
        }

        this.closeChannel(component);
    }

    protected void processPacket(ChannelHandlerContext ctx, Packet packet) throws Exception
    {
        if (this.channel.isOpen())
        {
            try
            {
                packet.processPacket(this.packetListener);
            }
            catch (QuickExitException exitException)
            {
            }
        }
    }

    /**
     * Set the nethandler for this channel and also set the current connection state.
     */
    public void setNetHandler(PacketHandler handler)
    {
        Validate.notNull(handler, "packetListener");
        LOGGER.debug("Set listener of {} to {}", this, handler);
        this.packetListener = handler;
    }

    public void sendPacket(Packet packetIn)
    {
        if (this.isChannelOpen())
        {
            this.flushOutboundQueue();
            this.dispatchPacket(packetIn, (GenericFutureListener<? extends Future<? super Void>>[])null);
        }
        else
        {
            this.readWriteLock.writeLock().lock();

            try
            {
                this.outboundPacketQueue.add(new NetworkManager.InboundHandlerTuplePacketListener(packetIn, (GenericFutureListener<? extends Future<? super Void>>[])null));
            }
            finally
            {
                this.readWriteLock.writeLock().unlock();
            }
        }
    }

    public void sendPacketWithListeners(Packet packetIn, GenericFutureListener<? extends Future<? super Void>> listener, GenericFutureListener<? extends Future<? super Void>>... listeners)
    {
        if (this.isChannelOpen())
        {
            this.flushOutboundQueue();
            this.dispatchPacket(packetIn, ArrayUtils.add(listeners, 0, listener));
        }
        else
        {
            this.readWriteLock.writeLock().lock();

            try
            {
                this.outboundPacketQueue.add(new NetworkManager.InboundHandlerTuplePacketListener(packetIn, ArrayUtils.add(listeners, 0, listener)));
            }
            finally
            {
                this.readWriteLock.writeLock().unlock();
            }
        }
    }

    private void dispatchPacket(final Packet inPacket, final GenericFutureListener<? extends Future<? super Void>>[] futureListeners)
    {
        final ConnectionState packetState = ConnectionState.fromPacket(inPacket);
        final ConnectionState currentState = this.channel.attr(PROTOCOL_ATTRIBUTE_KEY).get();

        if (currentState != packetState)
        {
            LOGGER.debug("Disabled auto read");
            this.channel.config().setAutoRead(false);
        }

        if (this.channel.eventLoop().inEventLoop())
        {
            if (packetState != currentState)
            {
                this.setConnectionState(packetState);
            }

            ChannelFuture future = this.channel.writeAndFlush(inPacket);

            if (futureListeners != null)
            {
                future.addListeners(futureListeners);
            }

            future.addListener(ChannelFutureListener.FIRE_EXCEPTION_ON_FAILURE);
        }
        else
        {
            this.channel.eventLoop().execute(new Runnable()
            {
                public void run()
                {
                    if (packetState != currentState)
                    {
                        NetworkManager.this.setConnectionState(packetState);
                    }

                    ChannelFuture future = NetworkManager.this.channel.writeAndFlush(inPacket);

                    if (futureListeners != null)
                    {
                        future.addListeners(futureListeners);
                    }

                    future.addListener(ChannelFutureListener.FIRE_EXCEPTION_ON_FAILURE);
                }
            });
        }
    }

    private void flushOutboundQueue()
    {
        if (this.channel != null && this.channel.isOpen())
        {
            this.readWriteLock.readLock().lock();

            try
            {
                while (!this.outboundPacketQueue.isEmpty())
                {
                    NetworkManager.InboundHandlerTuplePacketListener queuedPacket = this.outboundPacketQueue.poll();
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

        this.channel.flush();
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
        if (this.channel.isOpen())
        {
            this.channel.close().awaitUninterruptibly();
            this.terminationReason = message;
        }
    }

    /**
     * True if this NetworkManager uses a local in-memory channel. False may imply both an active TCP
     * connection or simply no active connection at all
     */
    public boolean isLocalChannel()
    {
        return this.channel instanceof LocalChannel || this.channel instanceof LocalServerChannel;
    }

    /**
     * Create a new NetworkManager from the server host and connect it to the server
     */
    public static NetworkManager connectToServer(InetAddress address, int serverPort, boolean useNativeTransport)
    {
        final NetworkManager manager = new NetworkManager(PacketDirection.CLIENTBOUND);
        Class <? extends SocketChannel > oclass;
        LazyLoadBase <? extends EventLoopGroup > lazyloadbase;

        if (Epoll.isAvailable() && useNativeTransport)
        {
            oclass = EpollSocketChannel.class;
            lazyloadbase = CLIENT_EPOLL_EVENTLOOP_GROUP;
        }
        else
        {
            oclass = NioSocketChannel.class;
            lazyloadbase = CLIENT_NIO_EVENTLOOP_GROUP;
        }

        (new Bootstrap()).group(lazyloadbase.getValue()).handler(new ChannelInitializer<Channel>()
        {
            protected void initChannel(Channel channel) throws Exception
            {
                try
                {
                    channel.config().setOption(ChannelOption.TCP_NODELAY, true);
                }
                catch (ChannelException ignored)
                {
                }

                channel.pipeline().addLast("timeout", new ReadTimeoutHandler(30)).addLast("splitter", new PacketSplitter()).addLast("decoder", new PacketDecoder(PacketDirection.CLIENTBOUND)).addLast("prepender", new PacketPrepender()).addLast("encoder", new PacketEncoder(PacketDirection.SERVERBOUND)).addLast("packet_handler", manager);
            }
        }).channel(oclass).connect(address, serverPort).syncUninterruptibly();
        return manager;
    }

    public static NetworkManager connectToLocalServer(SocketAddress address)
    {
        final NetworkManager manager = new NetworkManager(PacketDirection.CLIENTBOUND);
        (new Bootstrap()).group(CLIENT_LOCAL_EVENTLOOP_GROUP.getValue()).handler(new ChannelInitializer<Channel>()
        {
            protected void initChannel(Channel channel) throws Exception
            {
                channel.pipeline().addLast("packet_handler", manager);
            }
        }).channel(LocalChannel.class).connect(address).syncUninterruptibly();
        return manager;
    }

    /**
     * Enables encryption for this NetworkManager
     */
    public void enableEncryption(SecretKey key)
    {
        this.isEncrypted = true;
        this.channel.pipeline().addBefore("splitter", "decrypt", new CipherDecoder(CipherUtil.createCipher(2, key)));
        this.channel.pipeline().addBefore("prepender", "encrypt", new CipherEncoder(CipherUtil.createCipher(1, key)));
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
        return this.channel != null && this.channel.isOpen();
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
        this.channel.config().setAutoRead(false);
    }

    public void setCompressionThreshold(int treshold)
    {
        if (treshold >= 0)
        {
            if (this.channel.pipeline().get("decompress") instanceof CompressionDecoder)
            {
                ((CompressionDecoder)this.channel.pipeline().get("decompress")).setCompressionThreshold(treshold);
            }
            else
            {
                this.channel.pipeline().addBefore("decoder", "decompress", new CompressionDecoder(treshold));
            }

            if (this.channel.pipeline().get("compress") instanceof CompressionEncoder)
            {
                ((CompressionEncoder)this.channel.pipeline().get("compress")).setCompressionThreshold(treshold);
            }
            else
            {
                this.channel.pipeline().addBefore("encoder", "compress", new CompressionEncoder(treshold));
            }
        }
        else
        {
            if (this.channel.pipeline().get("decompress") instanceof CompressionDecoder)
            {
                this.channel.pipeline().remove("decompress");
            }

            if (this.channel.pipeline().get("compress") instanceof CompressionEncoder)
            {
                this.channel.pipeline().remove("compress");
            }
        }
    }

    public void handleDisconnection()
    {
        if (this.channel != null && !this.channel.isOpen())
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
	protected void channelRead0(ChannelHandlerContext ctx, Object msg) throws Exception
    {
        this.processPacket(ctx, (Packet)msg);
    }

    static class InboundHandlerTuplePacketListener
    {
        private final Packet packet;
        private final GenericFutureListener<? extends Future<? super Void>>[] futureListeners;

        public InboundHandlerTuplePacketListener(Packet inPacket, GenericFutureListener<? extends Future<? super Void>>... inFutureListeners)
        {
            this.packet = inPacket;
            this.futureListeners = inFutureListeners;
        }
    }
}
