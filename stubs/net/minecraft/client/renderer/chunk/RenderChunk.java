/* Stand-in for the game's RenderChunk (net.minecraft.client.renderer.chunk.RenderChunk): the host is not here; called members only. */
package net.minecraft.client.renderer.chunk;

import net.minecraft.util.BlockPos;

public class RenderChunk {
	private final BlockPos position;
	public CompiledChunk compiledChunk = new CompiledChunk();
	public boolean needsUpdate;

	public RenderChunk(BlockPos position) { this.position = position; }

	public BlockPos getPosition() { return position; }
	public CompiledChunk getCompiledChunk() { return compiledChunk; }
	public void setNeedsUpdate(boolean needsUpdate) { this.needsUpdate = needsUpdate; }
}
