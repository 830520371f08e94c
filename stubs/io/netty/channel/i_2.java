/* Stand-in for the game's renamed netty ChannelException (io.netty.channel.i_2). */
package io.netty.channel;

public class i_2 extends ChannelException {
}
