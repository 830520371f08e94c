/* Stand-in for the game's renamed netty ChannelFutureListener (io.netty.channel.l). */
package io.netty.channel;

public interface l extends io.netty.util.b.s<k> {
	l mX = future -> ChannelFutureListener.FIRE_EXCEPTION_ON_FAILURE.operationComplete(future.future);
}
