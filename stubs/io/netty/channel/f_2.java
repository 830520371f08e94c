/* Stand-in for the game's renamed netty Channel (io.netty.channel.f_2): the renamed members hand on to the real channel this is. */
package io.netty.channel;

import java.net.SocketAddress;

public interface f_2 extends Channel {
	default Config fd() { return new Config(config()); }
	default SocketAddress dQ() { return remoteAddress(); }
	default SocketAddress bG() { return localAddress(); }
	default <T> io.netty.util.Attribute<T> a(io.netty.util.c_2<T> key) { return attr(key.key); }
	default Loop dO() { return new Loop(eventLoop()); }
	default k h(Object message) { return new k(writeAndFlush(f_2.unwrap(message))); }
	default f_2 dW() { flush(); return this; }
	default k dU() { return new k(close()); }
	default Pipeline dN() { return new Pipeline(pipeline()); }
	default boolean fe() { return isOpen(); }

	static Object unwrap(Object message) { return message instanceof io.netty.b.f ? io.netty.b.f.real((io.netty.b.f) message) : message; }

	/** ChannelConfig. */
	class Config {
		private final ChannelConfig config;
		Config(ChannelConfig config) { this.config = config; }
		public Config l(boolean autoRead) { config.setAutoRead(autoRead); return this; }
		public <T> boolean c(ChannelOption<T> option, T value) {
			if (!config.setOption(option, value)) throw new i_2();
			return true;
		}
	}

	/** EventLoop. */
	class Loop {
		private final EventLoop loop;
		Loop(EventLoop loop) { this.loop = loop; }
		public boolean hy() { return loop.inEventLoop(); }
		public void execute(Runnable task) { loop.execute(task); }
	}

	/** ChannelPipeline. */
	class Pipeline {
		private final ChannelPipeline pipeline;
		Pipeline(ChannelPipeline pipeline) { this.pipeline = pipeline; }
		public Pipeline b(String name, ChannelHandler handler) { pipeline.addLast(name, handler); return this; }
		public Pipeline a(String baseName, String name, ChannelHandler handler) { pipeline.addBefore(baseName, name, handler); return this; }
		public ChannelHandler z(String name) { return pipeline.get(name); }
		public ChannelHandler y(String name) { return pipeline.remove(name); }
	}
}
