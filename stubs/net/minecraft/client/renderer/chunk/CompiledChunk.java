/* Stand-in for the game's CompiledChunk (net.minecraft.client.renderer.chunk.CompiledChunk): the host is not here; called members only. */
package net.minecraft.client.renderer.chunk;

public class CompiledChunk {
	public boolean empty;

	public boolean isEmpty() { return empty; }
}
