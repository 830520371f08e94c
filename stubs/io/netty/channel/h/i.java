/* Stand-in for the game's renamed netty ServerSocketChannel (io.netty.channel.h.i). */
package io.netty.channel.h;

public interface i extends io.netty.channel.f_2, io.netty.channel.ServerChannel {
}
