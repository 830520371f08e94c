/* Stand-in for the game's renamed netty EpollServerSocketChannel (io.netty.channel.epoll.g): never chosen while b.hL() is false. */
package io.netty.channel.epoll;

public class g extends io.netty.channel.h.a.c {
}
