/* Stand-in for the game's renamed netty Bootstrap (io.netty.a.b): netty's. */
package io.netty.a;

import io.netty.channel.k;

import java.net.InetAddress;
import java.net.SocketAddress;

public class b {
	private final io.netty.bootstrap.Bootstrap bootstrap = new io.netty.bootstrap.Bootstrap();

	public b a(io.netty.channel.ar group) { bootstrap.group(group); return this; }
	public b a(io.netty.channel.ChannelHandler handler) { bootstrap.handler(handler); return this; }
	public b d(Class<? extends io.netty.channel.Channel> type) { bootstrap.channel(type); return this; }
	public k d(InetAddress address, int port) { return new k(bootstrap.connect(address, port)); }
	public k e(SocketAddress address) { return new k(bootstrap.connect(address)); }
}
