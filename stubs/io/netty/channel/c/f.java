/* Stand-in for the game's renamed netty LocalServerChannel (io.netty.channel.c.f): netty's, accepting into the renamed local channel. */
package io.netty.channel.c;

public class f extends io.netty.channel.local.LocalServerChannel implements io.netty.channel.f_2 {
	@Override
	protected io.netty.channel.local.LocalChannel newLocalChannel(io.netty.channel.local.LocalChannel peer) { return new b(this, peer); }
}
