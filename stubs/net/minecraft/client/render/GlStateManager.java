/* Stand-in for the game's GlStateManager (net.minecraft.client.render.GlStateManager), handing on to LWJGL: the host is not here; called members only. */
package net.minecraft.client.render;

import org.lwjgl.opengl.GL11;

public class GlStateManager {
	public static void bindTexture(int texture) { GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture); }
}
