/* Stand-in for the game's renamed netty MessageToMessageDecoder (io.netty.c.a.p): a real netty decoder that hands stand-in buffers to b(). */
package io.netty.c.a;

import io.netty.b.f;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.o;

import java.util.List;

public abstract class p<I> extends io.netty.handler.codec.MessageToMessageDecoder<Object> {
	@Override
	protected void decode(ChannelHandlerContext ctx, Object msg, List<Object> out) throws Exception {
		int start = out.size();
		b(new o(ctx), n.wrap(msg), out);
		for (int index = start; index < out.size(); index++) {
			if (out.get(index) instanceof f) out.set(index, f.real((f) out.get(index)));
		}
	}

	protected abstract void b(o ctx, Object msg, List<Object> out) throws Exception;
}
