/* Stand-in for the game's GlStateManager (net.minecraft.client.render.GlStateManager), handing on to LWJGL: the host is not here; called members only. */
package net.minecraft.client.render;

import org.lwjgl.opengl.GL11;

/**
 * Each call goes straight to GL, whereas the game's GlStateManager caches state and skips calls
 * that change nothing.
 */
public class GlStateManager {
	public static void bindTexture(int texture) { GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture); }
	public static void disableLighting() { GL11.glDisable(GL11.GL_LIGHTING); }
	public static void enableBlend() { GL11.glEnable(GL11.GL_BLEND); }
	public static void disableBlend() { GL11.glDisable(GL11.GL_BLEND); }
	public static void enableAlpha() { GL11.glEnable(GL11.GL_ALPHA_TEST); }
	public static void disableAlpha() { GL11.glDisable(GL11.GL_ALPHA_TEST); }
	public static void enableTexture2D() { GL11.glEnable(GL11.GL_TEXTURE_2D); }
	public static void disableTexture2D() { GL11.glDisable(GL11.GL_TEXTURE_2D); }
	public static void color(float red, float green, float blue, float alpha) { GL11.glColor4f(red, green, blue, alpha); }
	public static void tryBlendFuncSeparate(int src, int dst, int srcAlpha, int dstAlpha) { org.lwjgl.opengl.GL14.glBlendFuncSeparate(src, dst, srcAlpha, dstAlpha); }
}
