/* Stand-in for the game's renamed netty EncoderException (io.netty.c.a.i_2): hands on to netty's. */
package io.netty.c.a;

public class i_2 extends io.netty.handler.codec.EncoderException {
	public i_2(String message) { super(message); }
	public i_2(Throwable cause) { super(cause); }
}
