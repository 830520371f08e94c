/* Stand-in for the game's renamed netty MessageToByteEncoder (io.netty.c.a.n): a real netty encoder that hands stand-in buffers to a(). */
package io.netty.c.a;

import io.netty.b.f;
import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.o;
import io.netty.util.internal.TypeParameterMatcher;

public abstract class n<I> extends io.netty.handler.codec.MessageToByteEncoder<Object> {
	private final TypeParameterMatcher matcher = TypeParameterMatcher.find(this, n.class, "I");

	static Object wrap(Object msg) { return msg instanceof ByteBuf ? new f((ByteBuf) msg) : msg; }

	@Override
	public boolean acceptOutboundMessage(Object msg) { return matcher.match(wrap(msg)); }

	@SuppressWarnings("unchecked")
	@Override
	protected void encode(ChannelHandlerContext ctx, Object msg, ByteBuf out) throws Exception { a(new o(ctx), (I) wrap(msg), new f(out)); }

	protected abstract void a(o ctx, I msg, f out) throws Exception;
}
