/* Stand-in for the game's renamed netty ChannelOption (io.netty.channel.t). */
package io.netty.channel;

public final class t {
	public static final ChannelOption<Boolean> nA = ChannelOption.TCP_NODELAY;
}
