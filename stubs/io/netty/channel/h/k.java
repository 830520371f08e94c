/* Stand-in for the game's renamed netty SocketChannel (io.netty.channel.h.k). */
package io.netty.channel.h;

public interface k extends io.netty.channel.f_2 {
}
