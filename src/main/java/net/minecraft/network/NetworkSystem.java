package net.minecraft.network;

import com.google.common.collect.Lists;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelException;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.epoll.Epoll;
import io.netty.channel.epoll.EpollEventLoopGroup;
import io.netty.channel.epoll.EpollServerSocketChannel;
import io.netty.channel.local.LocalAddress;
import io.netty.channel.local.LocalEventLoopGroup;
import io.netty.channel.local.LocalServerChannel;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.ServerSocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.timeout.ReadTimeoutHandler;
import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import java.io.IOException;
import java.net.InetAddress;
import java.net.SocketAddress;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import net.minecraft.client.network.LoginHandler;
import net.minecraft.crash.CrashReport;
import net.minecraft.crash.CrashReportCategory;
import net.minecraft.network.play.server.PacketDisconnect;
import net.minecraft.server.GameServer;
import net.minecraft.server.network.HandshakeHandler;
import net.minecraft.util.LazyLoadBase;
import net.minecraft.util.PacketDecoder;
import net.minecraft.util.PacketEncoder;
import net.minecraft.util.PacketPrepender;
import net.minecraft.util.PacketSplitter;
import net.minecraft.util.ReportedException;
import net.minecraft.util.TextComponent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class NetworkSystem
{
    private static final Logger LOGGER = LogManager.getLogger();
    public static final LazyLoadBase<NioEventLoopGroup> NIO_EVENTLOOP_GROUP = new LazyLoadBase()
    {
        protected NioEventLoopGroup createNioGroup()
        {
            return new NioEventLoopGroup(0, (new ThreadFactoryBuilder()).setNameFormat("Netty Server IO #%d").setDaemon(true).build());
        }
        @Override
		protected Object create()
        {
            return this.createNioGroup();
        }
    };
    public static final LazyLoadBase<EpollEventLoopGroup> EPOLL_EVENTLOOP_GROUP = new LazyLoadBase()
    {
        protected EpollEventLoopGroup createEpollGroup()
        {
            return new EpollEventLoopGroup(0, (new ThreadFactoryBuilder()).setNameFormat("Netty Epoll Server IO #%d").setDaemon(true).build());
        }
        @Override
		protected Object create()
        {
        	return this.createEpollGroup();
        }
    };
    public static final LazyLoadBase<LocalEventLoopGroup> LOCAL_EVENTLOOP_GROUP = new LazyLoadBase()
    {
        protected LocalEventLoopGroup createLocalGroup()
        {
            return new LocalEventLoopGroup(0, (new ThreadFactoryBuilder()).setNameFormat("Netty Local Server IO #%d").setDaemon(true).build());
        }
        @Override
		protected Object create()
        {
        	return this.createLocalGroup();
        }
    };
    /** Reference to the GameServer object. */
    private final GameServer server;
    /** True if this NetworkSystem has never had his endpoints terminated */
    public volatile boolean isAlive;
    private final List<ChannelFuture> endpoints = Collections.<ChannelFuture>synchronizedList(Lists.<ChannelFuture>newArrayList());
    /**
     * Reference to a list of all the NetworkManagers, will be synchronized on when accessed!
     */
    private final List<NetworkManager> networkManagers = Collections.<NetworkManager>synchronizedList(Lists.<NetworkManager>newArrayList());

    public NetworkSystem(GameServer server)
    {
        this.server = server;
        this.isAlive = true;
    }

    /**
     * Adds a channel that listens on publicly accessible network ports
     */
    public void addLanEndpoint(InetAddress address, int port) throws IOException
    {
        synchronized (this.endpoints)
        {
            Class <? extends ServerSocketChannel > oclass;
            LazyLoadBase <? extends EventLoopGroup > lazyloadbase;

            if (Epoll.isAvailable() && this.server.isNativeTransportEnabled())
            {
                oclass = EpollServerSocketChannel.class;
                lazyloadbase = EPOLL_EVENTLOOP_GROUP;
                LOGGER.info("Using epoll channel type");
            }
            else
            {
                oclass = NioServerSocketChannel.class;
                lazyloadbase = NIO_EVENTLOOP_GROUP;
                LOGGER.info("Using default channel type");
            }

            this.endpoints.add((new ServerBootstrap()).channel(oclass).childHandler(new ChannelInitializer<Channel>()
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

                    channel.pipeline().addLast("timeout", new ReadTimeoutHandler(30)).addLast("legacy_query", new LegacyQueryHandler(NetworkSystem.this)).addLast("splitter", new PacketSplitter()).addLast("decoder", new PacketDecoder(PacketDirection.SERVERBOUND)).addLast("prepender", new PacketPrepender()).addLast("encoder", new PacketEncoder(PacketDirection.CLIENTBOUND));
                    NetworkManager manager = new NetworkManager(PacketDirection.SERVERBOUND);
                    NetworkSystem.this.networkManagers.add(manager);
                    channel.pipeline().addLast("packet_handler", manager);
                    manager.setNetHandler(new HandshakeHandler(NetworkSystem.this.server, manager));
                }
            }).group(lazyloadbase.getValue()).localAddress(address, port).bind().syncUninterruptibly());
        }
    }

    public SocketAddress addLocalEndpoint()
    {
        ChannelFuture channelfuture;

        synchronized (this.endpoints)
        {
            channelfuture = (new ServerBootstrap()).channel(LocalServerChannel.class).childHandler(new ChannelInitializer<Channel>()
            {
                protected void initChannel(Channel channel) throws Exception
                {
                	NetworkManager manager = new NetworkManager(PacketDirection.SERVERBOUND);
                    manager.setNetHandler(new LoginHandler(NetworkSystem.this.server, manager));
                    NetworkSystem.this.networkManagers.add(manager);
                    channel.pipeline().addLast("packet_handler", manager);
                }
            }).group(NIO_EVENTLOOP_GROUP.getValue()).localAddress(LocalAddress.ANY).bind().syncUninterruptibly();
            this.endpoints.add(channelfuture);
        }

        return channelfuture.channel().localAddress();
    }

    public void terminateEndpoints()
    {
        this.isAlive = false;

        for (ChannelFuture channelfuture : this.endpoints)
        {
            try
            {
                channelfuture.channel().close().sync();
            }
            catch (InterruptedException interrupted)
            {
                LOGGER.error("Interrupted whilst closing channel");
            }
        }
    }

    public void networkTick()
    {
        synchronized (this.networkManagers)
        {
            Iterator<NetworkManager> iterator = this.networkManagers.iterator();

            while (iterator.hasNext())
            {
            	NetworkManager manager = iterator.next();

                if (!manager.isChannelNull())
                {
                    if (!manager.isChannelOpen())
                    {
                        iterator.remove();
                        manager.handleDisconnection();
                    }
                    else
                    {
                        try
                        {
                            manager.tick();
                        }
                        catch (Exception exception)
                        {
                            if (manager.isLocalChannel())
                            {
                                CrashReport crashreport = CrashReport.makeCrashReport(exception, "Ticking memory connection");
                                CrashReportCategory crashreportcategory = crashreport.makeCategory("Ticking connection");
                                crashreportcategory.addDetail("Connection", new Callable()
                                {
                                    public String describe() throws Exception
                                    {
                                        return manager.toString();
                                    }
                                    @Override
									public Object call() throws Exception
                                    {
                                    	return this.describe();
                                    }
                                });
                                throw new ReportedException(crashreport);
                            }

                            LOGGER.warn("Failed to handle packet for " + manager.getRemoteAddress(), exception);
                            final TextComponent textcomponent = new TextComponent("Internal server error");
                            manager.sendPacketWithListeners(new PacketDisconnect(textcomponent), new GenericFutureListener<Future<? super Void>>()
                            {
                                @Override
                                public void operationComplete(Future<? super Void> future) throws Exception
                                {
                                    manager.closeChannel(textcomponent);
                                }
                            });
                            manager.disableAutoRead();
                        }
                    }
                }
            }
        }
    }

    public GameServer getServer()
    {
        return this.server;
    }
}
