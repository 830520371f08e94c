/* Stand-in for the game's GlStateManager (net.minecraft.client.renderer.GlStateManager): the host is not here; called members only. */
package net.minecraft.client.renderer;

public class GlStateManager {
}
