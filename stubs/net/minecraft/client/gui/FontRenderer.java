/* Stand-in for the game's font renderer (Minecraft.aGV): measures with a java.awt font; the host's text drawing is not rebuilt, d draws nothing; called members only. */
package net.minecraft.client.gui;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.image.BufferedImage;

public class FontRenderer {
	private final FontMetrics metrics = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).getGraphics().getFontMetrics(new Font(Font.SANS_SERIF, Font.PLAIN, 9));
	/** Line height. */
	public int aLg = 9, fontHeight = 9;

	public int br(String text) { return metrics.stringWidth(text); }
	/** Draws text with a shadow; returns the x after it. */
	public int d(String text, int x, int y, int color) { return x + br(text); }
	public int drawString(String text, int x, int y, int color) { return d(text, x, y, color); }
}
