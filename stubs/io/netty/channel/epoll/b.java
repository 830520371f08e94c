/* Stand-in for the game's renamed netty Epoll (io.netty.channel.epoll.b): netty's epoll channels are final and cannot take the renamed members, so this stand-in offers no native transport. */
package io.netty.channel.epoll;

public final class b {
	public static boolean hL() { return false; }
}
