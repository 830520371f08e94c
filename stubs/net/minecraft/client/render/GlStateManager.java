/* Stand-in for the game's GlStateManager (net.minecraft.client.render.GlStateManager): the host is not here; called members only. */
package net.minecraft.client.render;

public class GlStateManager {
}
