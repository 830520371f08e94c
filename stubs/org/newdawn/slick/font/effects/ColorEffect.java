/* Stand-in for the game's ColorEffect (org.newdawn.slick.font.effects.ColorEffect): the host is not here; called members only. */
package org.newdawn.slick.font.effects;

public class ColorEffect {
}
