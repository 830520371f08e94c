/* Stand-in for the game's UnicodeFont (org.newdawn.slick.UnicodeFont): the host is not here; called members only. */
package org.newdawn.slick;

public class UnicodeFont {
}
