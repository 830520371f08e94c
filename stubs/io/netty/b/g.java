/* Stand-in for the game's renamed netty ByteBufAllocator (io.netty.b.g): hands on to a real netty allocator. */
package io.netty.b;

import io.netty.buffer.ByteBufAllocator;

public class g {
	private final ByteBufAllocator alloc;

	public g(ByteBufAllocator alloc) { this.alloc = alloc; }

	/** A heap buffer of the given initial capacity. */
	public f U(int capacity) { return new f(alloc.heapBuffer(capacity)); }
}
