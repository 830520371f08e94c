/* Stand-in for the bundled Slick's SlickException (org.newdawn.slick.SlickException); called members only. */
package org.newdawn.slick;

public class SlickException extends Exception {
	public SlickException(String message, Throwable cause) { super(message, cause); }
}
