/* Stand-in for the game's renamed netty ByteBufInputStream (io.netty.b.i): hands on to netty's. */
package io.netty.b;

public class i extends io.netty.buffer.ByteBufInputStream {
	public i(f buffer) { super(f.real(buffer)); }
}
