/* Stand-in for the game's renamed netty LocalAddress (io.netty.channel.c.a_2). */
package io.netty.channel.c;

public final class a_2 {
	public static final io.netty.channel.local.LocalAddress sf = io.netty.channel.local.LocalAddress.ANY;
}
