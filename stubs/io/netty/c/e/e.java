/* Stand-in for the game's renamed netty ReadTimeoutHandler (io.netty.c.e.e): netty's, raising the renamed timeout exception. */
package io.netty.c.e;

import io.netty.channel.ChannelHandlerContext;

public class e extends io.netty.handler.timeout.ReadTimeoutHandler {
	public e(int timeoutSeconds) { super(timeoutSeconds); }

	@Override
	protected void readTimedOut(ChannelHandlerContext ctx) throws Exception {
		ctx.fireExceptionCaught(new f());
		ctx.close();
	}
}
