/* Stand-in for the bundled Slick's ColorEffect (org.newdawn.slick.font.effects.ColorEffect): the colour glyphs are filled with; called members only. */
package org.newdawn.slick.font.effects;

public class ColorEffect {
	public final java.awt.Color color;

	public ColorEffect(java.awt.Color color) { this.color = color; }
}
