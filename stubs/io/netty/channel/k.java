/* Stand-in for the game's renamed netty ChannelFuture (io.netty.channel.k): wraps the real future. */
package io.netty.channel;

import io.netty.util.b.q;
import io.netty.util.b.s;

public class k implements q<Void> {
	public final ChannelFuture future;

	public k(ChannelFuture future) { this.future = future; }

	public boolean isSuccess() { return future.isSuccess(); }

	public f_2 ey() { return (f_2) future.channel(); }

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public k a(s... listeners) {
		for (s listener : listeners) future.addListener(done -> listener.a(this));
		return this;
	}

	public k a(l listener) { return a(new s[] { listener }); }

	public k fz() { future.awaitUninterruptibly(); return this; }

	public k fx() { future.syncUninterruptibly(); return this; }

	public k fw() throws InterruptedException { future.sync(); return this; }
}
