/* Stand-in for the game's renamed netty ServerBootstrap (io.netty.a.d): netty's. */
package io.netty.a;

import io.netty.channel.k;

import java.net.InetAddress;
import java.net.SocketAddress;

public class d {
	private final io.netty.bootstrap.ServerBootstrap bootstrap = new io.netty.bootstrap.ServerBootstrap();

	public d d(Class<? extends io.netty.channel.ServerChannel> type) { bootstrap.channel(type); return this; }
	public d b(io.netty.channel.ChannelHandler handler) { bootstrap.childHandler(handler); return this; }
	public d b(io.netty.channel.ar group) { bootstrap.group(group); return this; }
	public d a(InetAddress address, int port) { bootstrap.localAddress(address, port); return this; }
	public d a(SocketAddress address) { bootstrap.localAddress(address); return this; }
	public k bE() { return new k(bootstrap.bind()); }
}
