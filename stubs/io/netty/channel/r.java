/* Stand-in for the game's renamed netty ChannelInitializer (io.netty.channel.r). */
package io.netty.channel;

public abstract class r<C extends f_2> extends ChannelInitializer<Channel> {
	@SuppressWarnings("unchecked")
	@Override
	protected void initChannel(Channel channel) throws Exception { b((C) channel); }

	protected abstract void b(C channel) throws Exception;
}
