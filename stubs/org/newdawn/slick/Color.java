/* Stand-in for the bundled Slick's Color (org.newdawn.slick.Color) under its renamed members; called members only. */
package org.newdawn.slick;

public class Color {
	private final int red, green, blue, alpha;

	/** From 0xAARRGGBB; an alpha of 0 means opaque, so 0xRRGGBB values draw. */
	public Color(int value) {
		red = value >> 16 & 255;
		green = value >> 8 & 255;
		blue = value & 255;
		int a = value >>> 24;
		alpha = a == 0 ? 255 : a;
	}

	/** Red, green, blue and alpha from 0 to 255. */
	public int aQA() { return red; }
	public int aQB() { return green; }
	public int aQC() { return blue; }
	public int aQD() { return alpha; }
}
