/* Stand-in for the game's renamed netty ByteBufProcessor (io.netty.b.k). */
package io.netty.b;

public interface k {
	boolean a(byte value) throws Exception;
}
