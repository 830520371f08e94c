/* Stand-in for the game's renamed netty NioServerSocketChannel (io.netty.channel.h.a.c): netty's, accepting into the renamed socket channel. */
package io.netty.channel.h.a;

import java.nio.channels.SocketChannel;
import java.util.List;

public class c extends io.netty.channel.socket.nio.NioServerSocketChannel implements io.netty.channel.h.i {
	@Override
	protected int doReadMessages(List<Object> buf) throws Exception {
		SocketChannel socket = javaChannel().accept();
		if (socket == null) return 0;
		buf.add(new d(this, socket));
		return 1;
	}
}
