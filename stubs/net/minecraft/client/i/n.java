/* Stand-in for the game's GL state helper (net.minecraft.client.i.n), handing on to LWJGL; called members only. */
package net.minecraft.client.i;

import org.lwjgl.opengl.GL11;

public class n {
	/** Sets the draw colour. */
	public static void f(float red, float green, float blue, float alpha) { GL11.glColor4f(red, green, blue, alpha); }
}
