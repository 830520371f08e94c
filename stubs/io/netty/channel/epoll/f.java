/* Stand-in for the game's renamed netty EpollEventLoopGroup (io.netty.channel.epoll.f): never chosen while b.hL() is false; runs on NIO. */
package io.netty.channel.epoll;

import java.util.concurrent.ThreadFactory;

public class f extends io.netty.channel.d.e {
	public f(int threads, ThreadFactory factory) { super(threads, factory); }
}
