/* Stand-in for the game's renamed netty ReadTimeoutException (io.netty.c.e.f). */
package io.netty.c.e;

public class f extends io.netty.channel.ChannelException {
}
