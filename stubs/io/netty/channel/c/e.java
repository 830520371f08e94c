/* Stand-in for the game's renamed netty LocalEventLoopGroup (io.netty.channel.c.e): netty's. */
package io.netty.channel.c;

import java.util.concurrent.ThreadFactory;

public class e extends io.netty.channel.DefaultEventLoopGroup implements io.netty.channel.ar {
	public e(int threads, ThreadFactory factory) { super(threads, factory); }
}
