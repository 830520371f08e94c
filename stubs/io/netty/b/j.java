/* Stand-in for the game's renamed netty ByteBufOutputStream (io.netty.b.j): hands on to netty's. */
package io.netty.b;

public class j extends io.netty.buffer.ByteBufOutputStream {
	public j(f buffer) { super(f.real(buffer)); }
}
