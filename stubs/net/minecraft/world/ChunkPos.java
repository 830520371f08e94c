/* Stand-in for the game's ChunkPos (net.minecraft.world.ChunkPos): the host is not here; called members only. */
package net.minecraft.world;

import net.minecraft.util.BlockPos;

public class ChunkPos {
	public final int chunkXPos;
	public final int chunkZPos;

	public ChunkPos(int x, int z) {
		this.chunkXPos = x;
		this.chunkZPos = z;
	}

	public BlockPos getBlock(int x, int y, int z) { return new BlockPos((chunkXPos << 4) + x, y, (chunkZPos << 4) + z); }
}
