/* Stand-in for the game's renamed netty ChannelHandlerContext (io.netty.channel.o): wraps the real context. */
package io.netty.channel;

import io.netty.b.g;

public class o {
	public final ChannelHandlerContext context;

	public o(ChannelHandlerContext context) { this.context = context; }

	public f_2 ey() { return (f_2) context.channel(); }

	public g cJ() { return new g(context.alloc()); }
}
