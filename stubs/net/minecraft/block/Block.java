/* Stand-in for the game's Block (net.minecraft.block.Block): a registry of blocks and their states by id: the host is not here; called members only. */
package net.minecraft.block;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import net.minecraft.block.state.IBlockState;

public class Block {
	private static final BiMap<Integer, Block> REGISTRY = HashBiMap.create();
	public static final IdMap BLOCK_STATE_IDS = new IdMap();

	private final int lightValue;
	private final IBlockState defaultState = () -> this;

	public Block(int id, int lightValue) {
		this.lightValue = lightValue;
		REGISTRY.put(id, this);
		BLOCK_STATE_IDS.map.put(id << 4, defaultState);
	}

	public static Block getBlockById(int id) { return REGISTRY.get(id); }
	public static int getIdFromBlock(Block block) { Integer id = REGISTRY.inverse().get(block); return id == null ? -1 : id; }
	public IBlockState getDefaultState() { return defaultState; }
	public int getLightValue() { return lightValue; }

	/** Block states by id. */
	public static class IdMap {
		private final BiMap<Integer, IBlockState> map = HashBiMap.create();
		public int get(IBlockState state) { Integer id = map.inverse().get(state); return id == null ? -1 : id; }
		public IBlockState getByValue(int id) { return map.get(id); }
	}
}
