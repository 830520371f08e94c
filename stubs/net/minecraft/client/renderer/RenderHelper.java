/* Stand-in for the game's RenderHelper (net.minecraft.client.renderer.RenderHelper): item lighting on and off through LWJGL; called members only. */
package net.minecraft.client.renderer;

import org.lwjgl.opengl.GL11;

public class RenderHelper {
	public static void disableStandardItemLighting() { GL11.glDisable(GL11.GL_LIGHTING); }
	public static void enableGUIStandardItemLighting() { GL11.glEnable(GL11.GL_LIGHTING); }
}
