/* Stand-in for the game's DirectBuffers (net.minecraft.client.renderer.DirectBuffers): the host is not here; called members only. */
package net.minecraft.client.renderer;

public class DirectBuffers {
}
