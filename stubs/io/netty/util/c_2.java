/* Stand-in for the game's renamed netty AttributeKey (io.netty.util.c_2). */
package io.netty.util;

public final class c_2<T> {
	public final AttributeKey<T> key;

	private c_2(AttributeKey<T> key) { this.key = key; }

	public static <T> c_2<T> aI(String name) { return new c_2<T>(AttributeKey.<T>valueOf(name)); }
}
