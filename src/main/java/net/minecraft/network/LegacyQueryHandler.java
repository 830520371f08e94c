package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

import java.nio.charset.StandardCharsets;

import net.minecraft.server.GameServer;

/**
 * Answers the old server-list ping (a first byte of 0xFE) with the server's message of the day and
 * player counts, then closes; any other first byte passes the connection on untouched.
 */
public class LegacyQueryHandler extends ChannelInboundHandlerAdapter {
	private final NetworkSystem networkSystem;

	public LegacyQueryHandler(NetworkSystem networkSystem) {
		this.networkSystem = networkSystem;
	}

	@Override
	public void channelRead(ChannelHandlerContext ctx, Object msg) {
		ByteBuf buf = (ByteBuf) msg;
		if (buf.isReadable() && buf.getUnsignedByte(buf.readerIndex()) == 0xFE) {
			buf.release();
			GameServer server = this.networkSystem.getServer();
			String reply = "\u00a71\u0000127\u0000" + "1.8.9" + "\u0000" + server.getMOTD() + "\u0000" + server.getCurrentPlayerCount() + "\u0000" + server.getMaxPlayers();
			byte[] text = reply.getBytes(StandardCharsets.UTF_16BE);
			ByteBuf out = Unpooled.buffer();
			out.writeByte(0xFF);
			out.writeShort(reply.length());
			out.writeBytes(text);
			ctx.writeAndFlush(out).addListener(ChannelFutureListener.CLOSE);
		} else {
			ctx.pipeline().remove(this);
			ctx.fireChannelRead(msg);
		}
	}
}
