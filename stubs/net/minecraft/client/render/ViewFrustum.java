/* Stand-in for the game's ViewFrustum (net.minecraft.client.render.ViewFrustum): render chunks of 16 blocks around the world; the host is not here; called members only. */
package net.minecraft.client.render;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.renderer.chunk.RenderChunk;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public class ViewFrustum {
	private static final int[][] OFFSETS = { { 0, -16, 0 }, { 0, 16, 0 }, { 0, 0, -16 }, { 0, 0, 16 }, { -16, 0, 0 }, { 16, 0, 0 } };
	private final World world;
	private final Map<BlockPos, RenderChunk> chunks = new HashMap<BlockPos, RenderChunk>();

	public ViewFrustum(World world) { this.world = world; }

	public World getWorld() { return world; }

	/**
	 * Makes a chunk for any position on first use and never returns null; the game's fixed grid
	 * gives null for heights outside the world.
	 */
	public RenderChunk getRenderChunk(BlockPos pos) {
		BlockPos origin = new BlockPos(pos.getX() & ~15, pos.getY() & ~15, pos.getZ() & ~15);
		RenderChunk chunk = chunks.get(origin);
		if (chunk == null) {
			chunk = new RenderChunk(origin);
			chunks.put(origin, chunk);
		}
		return chunk;
	}

	public RenderChunk getAdjacentChunk(RenderChunk chunk, EnumFacing facing) {
		if (chunk == null) return null;
		int[] offset = OFFSETS[facing.getIndex()];
		BlockPos pos = chunk.getPosition();
		return getRenderChunk(new BlockPos(pos.getX() + offset[0], pos.getY() + offset[1], pos.getZ() + offset[2]));
	}
}
