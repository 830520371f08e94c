/* Stand-in for the game's renamed netty DecoderException (io.netty.c.a.e_2): hands on to netty's. */
package io.netty.c.a;

public class e_2 extends io.netty.handler.codec.DecoderException {
	public e_2(String message) { super(message); }
}
