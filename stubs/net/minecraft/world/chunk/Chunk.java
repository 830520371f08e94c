/* Stand-in for the game's Chunk (net.minecraft.world.chunk.Chunk): the host is not here; called members only. */
package net.minecraft.world.chunk;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.storage.ExtendedBlockStorage;

public class Chunk {
	public final int xPosition;
	public final int zPosition;
	private final World world;
	private final ExtendedBlockStorage[] storage = new ExtendedBlockStorage[16];
	private final byte[] biomes = new byte[256];

	public Chunk(World world, int x, int z) {
		this.world = world;
		this.xPosition = x;
		this.zPosition = z;
	}

	public World getWorld() { return world; }
	public ExtendedBlockStorage[] getBlockStorageArray() { return storage; }
	public byte[] getBiomeArray() { return biomes; }

	/**
	 * A y outside 0 to 255 throws here, while the game's Chunk returns air for it.
	 */
	public IBlockState getBlockState(BlockPos pos) {
		ExtendedBlockStorage section = storage[pos.getY() >> 4];
		int id = section == null ? 0 : section.getData()[(pos.getY() & 15) << 8 | (pos.getZ() & 15) << 4 | pos.getX() & 15];
		return Block.BLOCK_STATE_IDS.getByValue(id);
	}
}
