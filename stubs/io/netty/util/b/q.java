/* Stand-in for the game's renamed netty Future (io.netty.util.b.q). */
package io.netty.util.b;

public interface q<V> {
	boolean isSuccess();
}
