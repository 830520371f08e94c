/* Stand-in for the game's renamed netty NioSocketChannel (io.netty.channel.h.a.d): netty's. */
package io.netty.channel.h.a;

public class d extends io.netty.channel.socket.nio.NioSocketChannel implements io.netty.channel.h.k {
	public d() {
	}

	d(io.netty.channel.Channel parent, java.nio.channels.SocketChannel socket) { super(parent, socket); }
}
