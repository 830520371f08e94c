/* Stand-in for the game's renamed netty EventLoopGroup (io.netty.channel.ar). */
package io.netty.channel;

public interface ar extends EventLoopGroup {
}
