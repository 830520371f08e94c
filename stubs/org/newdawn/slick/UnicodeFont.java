/* Stand-in for the bundled Slick's UnicodeFont (org.newdawn.slick.UnicodeFont) under its renamed members: measures with java.awt and draws each string as a texture through LWJGL; called members only. */
package org.newdawn.slick;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.renderer.texture.TextureManager;
import org.lwjgl.opengl.GL11;
import org.newdawn.slick.font.effects.ColorEffect;

public class UnicodeFont {
	private final Font font;
	private final FontMetrics metrics;
	private final List<ColorEffect> effects = new ArrayList<ColorEffect>();
	private boolean loaded;

	public UnicodeFont(Font font) {
		this.font = font;
		this.metrics = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics().getFontMetrics(font);
	}

	/** Adds the ASCII glyphs to those to load. */
	public void aSo() {}

	/** The effects applied to glyphs. */
	public List<ColorEffect> aSG() { return effects; }

	/** Loads the glyphs. */
	public void aSq() throws SlickException {
		if (effects.isEmpty()) throw new SlickException("A font needs an effect before its glyphs load", null);
		loaded = true;
	}

	/** Width and height of a text in pixels. */
	public int v(String text) { return metrics.stringWidth(text); }
	public int w(String text) { return text.isEmpty() ? 0 : metrics.getAscent() + metrics.getDescent(); }

	public void drawString(float x, float y, String text, Color color) {
		if (!loaded || text.isEmpty()) return;
		BufferedImage image = new BufferedImage(v(text) + 1, metrics.getHeight(), BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = image.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		g.setFont(font);
		g.setColor(effects.get(0).color);
		g.drawString(text, 0, metrics.getAscent());
		g.dispose();
		int texture = TextureManager.upload(image);
		GL11.glColor4f(color.aQA() / 255f, color.aQB() / 255f, color.aQC() / 255f, color.aQD() / 255f);
		net.minecraft.client.c.c_2.a((int) x, (int) y, 0, 0, image.getWidth(), image.getHeight(), image.getWidth(), image.getHeight());
		GL11.glDeleteTextures(texture);
	}
}
