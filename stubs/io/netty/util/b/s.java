/* Stand-in for the game's renamed netty GenericFutureListener (io.netty.util.b.s). */
package io.netty.util.b;

public interface s<F extends q<?>> {
	void a(F future) throws Exception;
}
