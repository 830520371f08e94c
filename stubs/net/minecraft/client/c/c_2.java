/* Stand-in for the game's GUI drawing helper (net.minecraft.client.c.c_2): textured rectangles through LWJGL; called members only. */
package net.minecraft.client.c;

import org.lwjgl.opengl.GL11;

public class c_2 {
	/** Draws the bound texture's part at (u, v) scaled to width by height. */
	public static void a(int x, int y, float u, float v, int uWidth, int vHeight, int width, int height, float textureWidth, float textureHeight) {
		float fu = 1.0f / textureWidth, fv = 1.0f / textureHeight;
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glBegin(GL11.GL_QUADS);
		GL11.glTexCoord2f(u * fu, (v + vHeight) * fv); GL11.glVertex2f(x, y + height);
		GL11.glTexCoord2f((u + uWidth) * fu, (v + vHeight) * fv); GL11.glVertex2f(x + width, y + height);
		GL11.glTexCoord2f((u + uWidth) * fu, v * fv); GL11.glVertex2f(x + width, y);
		GL11.glTexCoord2f(u * fu, v * fv); GL11.glVertex2f(x, y);
		GL11.glEnd();
	}

	public static void a(int x, int y, float u, float v, int width, int height, float textureWidth, float textureHeight) {
		a(x, y, u, v, width, height, width, height, textureWidth, textureHeight);
	}
}
