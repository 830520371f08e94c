/* Stand-in for the game's renamed netty NioEventLoopGroup (io.netty.channel.d.e): netty's. */
package io.netty.channel.d;

import java.util.concurrent.ThreadFactory;

public class e extends io.netty.channel.nio.NioEventLoopGroup implements io.netty.channel.ar {
	public e(int threads, ThreadFactory factory) { super(threads, factory); }
}
