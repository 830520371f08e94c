/* Stand-in for the game's RenderChunk (net.minecraft.client.renderer.chunk.RenderChunk): the host is not here; called members only. */
package net.minecraft.client.renderer.chunk;

public class RenderChunk {
}
