/* Stand-in for the game's renamed netty ReferenceCounted (io.netty.util.l). */
package io.netty.util;

public interface l {
	int cC();
	l cF();
	l ab(int increment);
	boolean cE();
	boolean aa(int decrement);
}
