/* Stand-in for the game's renamed netty Unpooled (io.netty.b.ag): hands on to netty's. */
package io.netty.b;

public final class ag {
	public static f cv() { return new f(io.netty.buffer.Unpooled.buffer()); }
}
