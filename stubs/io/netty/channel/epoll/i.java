/* Stand-in for the game's renamed netty EpollSocketChannel (io.netty.channel.epoll.i): never chosen while b.hL() is false. */
package io.netty.channel.epoll;

public class i extends io.netty.channel.h.a.d {
}
