/* Stand-in for the game's SlickException (org.newdawn.slick.SlickException): the host is not here; called members only. */
package org.newdawn.slick;

public class SlickException {
}
