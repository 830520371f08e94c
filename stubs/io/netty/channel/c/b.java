/* Stand-in for the game's renamed netty LocalChannel (io.netty.channel.c.b): netty's. */
package io.netty.channel.c;

public class b extends io.netty.channel.local.LocalChannel implements io.netty.channel.f_2 {
	public b() {
	}

	b(io.netty.channel.local.LocalServerChannel parent, io.netty.channel.local.LocalChannel peer) { super(parent, peer); }
}
