package net.minecraft.network;

import com.google.common.collect.Lists;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import io.netty.a.d;
import io.netty.channel.ar;
import io.netty.channel.d.e;
import io.netty.channel.epoll.b;
import io.netty.channel.f_2;
import io.netty.channel.h.a.c;
import io.netty.channel.i_2;
import io.netty.channel.r;
import io.netty.channel.t;
import io.netty.util.b.s;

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
    public static final LazyLoadBase<e> NIO_EVENTLOOP_GROUP = new LazyLoadBase()
    {
        protected e createNioGroup()
        {
            return new e(0, (new ThreadFactoryBuilder()).setNameFormat("Netty Server IO #%d").setDaemon(true).build());
        }
        @Override
		protected Object create()
        {
            return this.createNioGroup();
        }
    };
    public static final LazyLoadBase<io.netty.channel.epoll.f> EPOLL_EVENTLOOP_GROUP = new LazyLoadBase()
    {
        protected io.netty.channel.epoll.f createEpollGroup()
        {
            return new io.netty.channel.epoll.f(0, (new ThreadFactoryBuilder()).setNameFormat("Netty Epoll Server IO #%d").setDaemon(true).build());
        }
        @Override
		protected Object create()
        {
        	return this.createEpollGroup();
        }
    };
    public static final LazyLoadBase<io.netty.channel.c.e> LOCAL_EVENTLOOP_GROUP = new LazyLoadBase()
    {
        protected io.netty.channel.c.e createLocalGroup()
        {
            return new io.netty.channel.c.e(0, (new ThreadFactoryBuilder()).setNameFormat("Netty Local Server IO #%d").setDaemon(true).build());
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
    private final List<io.netty.channel.k> endpoints = Collections.<io.netty.channel.k>synchronizedList(Lists.<io.netty.channel.k>newArrayList());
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
            Class <? extends io.netty.channel.h.i > oclass;
            LazyLoadBase <? extends ar > lazyloadbase;

            if (b.hL() && this.server.isNativeTransportEnabled())
            {
                oclass = io.netty.channel.epoll.g.class;
                lazyloadbase = EPOLL_EVENTLOOP_GROUP;
                LOGGER.info("Using epoll channel type");
            }
            else
            {
                oclass = c.class;
                lazyloadbase = NIO_EVENTLOOP_GROUP;
                LOGGER.info("Using default channel type");
            }

            this.endpoints.add(((d)((d)(new d()).d(oclass)).b(new r<f_2>()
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

                    channel.dN().b("timeout", new io.netty.c.e.e(30)).b("legacy_query", new LegacyQueryHandler(NetworkSystem.this)).b("splitter", new PacketSplitter()).b("decoder", new PacketDecoder(PacketDirection.SERVERBOUND)).b("prepender", new PacketPrepender()).b("encoder", new PacketEncoder(PacketDirection.CLIENTBOUND));
                    NetworkManager manager = new NetworkManager(PacketDirection.SERVERBOUND);
                    NetworkSystem.this.networkManagers.add(manager);
                    channel.dN().b("packet_handler", manager);
                    manager.setNetHandler(new HandshakeHandler(NetworkSystem.this.server, manager));
                }
            }).b(lazyloadbase.getValue()).a(address, port)).bE().fx());
        }
    }

    public SocketAddress addLocalEndpoint()
    {
        io.netty.channel.k channelfuture;

        synchronized (this.endpoints)
        {
            channelfuture = ((d)((d)(new d()).d(io.netty.channel.c.f.class)).b(new r<f_2>()
            {
                protected void b(f_2 channel) throws Exception
                {
                	NetworkManager manager = new NetworkManager(PacketDirection.SERVERBOUND);
                    manager.setNetHandler(new LoginHandler(NetworkSystem.this.server, manager));
                    NetworkSystem.this.networkManagers.add(manager);
                    channel.dN().b("packet_handler", manager);
                }
            }).b(NIO_EVENTLOOP_GROUP.getValue()).a(io.netty.channel.c.a_2.sf)).bE().fx();
            this.endpoints.add(channelfuture);
        }

        return channelfuture.ey().bG();
    }

    public void terminateEndpoints()
    {
        this.isAlive = false;

        for (io.netty.channel.k channelfuture : this.endpoints)
        {
            try
            {
                channelfuture.ey().dU().fw();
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
            	NetworkManager manager = (NetworkManager)iterator.next();

                if (!manager.isChannelNull())
                {
                    if (!manager.isChannelOpen())
                    {
                        iterator.remove();
                        manager.handleDisconnection2();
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
                                final NetworkManager finalManager = manager;
                                crashreportcategory.addDetail("Connection", new Callable()
                                {
                                    public String describe() throws Exception
                                    {
                                        return finalManager.toString();
                                    }
                                    @Override
									public Object call() throws Exception
                                    {
                                    	return this.describe();
                                    }
                                });
                                throw new ReportedException(crashreport);
                            }

                            LOGGER.warn("Failed to handle packet for " + manager.getRemoteAddress(), (Throwable)exception);
                            final TextComponent textcomponent = new TextComponent("Internal server error");
                            final NetworkManager finalManager1 = manager;
                            manager.sendPacketWithListeners(new PacketDisconnect(textcomponent), new s<io.netty.util.b.q<? super Void>>()
                            {
                                @Override
                                public void a(io.netty.util.b.q<? super Void> p_operationComplete_1_1) throws Exception
                                {
                                    finalManager1.closeChannel(textcomponent);
                                }
                            }, new io.netty.util.b.s[0]);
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
