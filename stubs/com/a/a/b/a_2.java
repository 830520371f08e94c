/* Stand-in for the bundled integration library's a_2 (com.a.a.b.a_2): the exception thrown when no integration client is running; called members only. */
package com.a.a.b;

public class a_2 extends Exception {
	public a_2() { super("No integration client is running"); }
}
