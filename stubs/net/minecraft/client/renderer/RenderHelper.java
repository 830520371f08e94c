/* Stand-in for the game's RenderHelper (net.minecraft.client.renderer.RenderHelper): the host is not here; called members only. */
package net.minecraft.client.renderer;

public class RenderHelper {
}
