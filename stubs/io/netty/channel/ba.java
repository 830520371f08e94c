/* Stand-in for the game's renamed netty SimpleChannelInboundHandler (io.netty.channel.ba): netty's, handing events to the renamed members. */
package io.netty.channel;

public abstract class ba extends SimpleChannelInboundHandler<Object> {
	@Override
	public void channelActive(ChannelHandlerContext ctx) throws Exception { g(new o(ctx)); }

	@Override
	public void channelInactive(ChannelHandlerContext ctx) throws Exception { h(new o(ctx)); }

	@Override
	public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception { a(new o(ctx), cause); }

	@Override
	protected void channelRead0(ChannelHandlerContext ctx, Object message) throws Exception { c(new o(ctx), message); }

	public void g(o ctx) throws Exception { ctx.context.fireChannelActive(); }

	public void h(o ctx) throws Exception { ctx.context.fireChannelInactive(); }

	public void a(o ctx, Throwable cause) throws Exception { ctx.context.fireExceptionCaught(cause); }

	protected abstract void c(o ctx, Object message) throws Exception;
}
