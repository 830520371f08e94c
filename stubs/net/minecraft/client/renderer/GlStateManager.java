/* Stand-in for the game's GlStateManager (net.minecraft.client.renderer.GlStateManager), handing on to LWJGL; what each obfuscated call sets is read from where the code calls it; called members only. */
package net.minecraft.client.renderer;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL14;

public class GlStateManager {
	public static void JQ() { GL11.glPushMatrix(); }
	public static void JR() { GL11.glPopMatrix(); }
	public static void c(double x, double y, double z) { GL11.glScaled(x, y, z); }
	public static void f(float red, float green, float blue, float alpha) { GL11.glColor4f(red, green, blue, alpha); }
	public static void aM(int src, int dst) { GL11.glBlendFunc(src, dst); }
	public static void q(int src, int dst, int srcAlpha, int dstAlpha) { GL14.glBlendFuncSeparate(src, dst, srcAlpha, dstAlpha); }
	public static void iz(int texture) { GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture); }
	/** Enable and disable blending. */
	public static void Js() { GL11.glEnable(GL11.GL_BLEND); }
	public static void Dc() { GL11.glDisable(GL11.GL_BLEND); }
	/** Enable alpha testing. */
	public static void av() { GL11.glEnable(GL11.GL_ALPHA_TEST); }
	/** Disable and enable 2D textures. */
	public static void Jy() { GL11.glDisable(GL11.GL_TEXTURE_2D); }
	public static void Jq() { GL11.glEnable(GL11.GL_TEXTURE_2D); }
}
