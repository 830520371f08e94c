/* Stand-in for the game's World (net.minecraft.world.World): the host is not here; called members only. */
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.BlockPos;

public class World {
	public final WorldProvider provider;
	private final Map<BlockPos, IBlockState> blocks = new HashMap<BlockPos, IBlockState>();
	private final Map<Integer, net.minecraft.entity.Entity> entities = new HashMap<Integer, net.minecraft.entity.Entity>();
	private final Scoreboard scoreboard = new Scoreboard();

	public World(WorldProvider provider) { this.provider = provider; }

	public IBlockState getBlockState(BlockPos pos) { IBlockState state = blocks.get(pos); return state == null ? net.minecraft.init.Blocks.air.getDefaultState() : state; }
	public void setBlockState(BlockPos pos, IBlockState state) { blocks.put(pos, state); }
	public net.minecraft.entity.Entity getEntityByID(int id) { return entities.get(id); }
	public void spawnEntityInWorld(net.minecraft.entity.Entity entity) { entities.put(entity.getEntityId(), entity); }
	/**
	 * This returns a new copy on every call, unlike the game's World, which returns its own live
	 * entity list.
	 */
	public java.util.List<net.minecraft.entity.Entity> getLoadedEntityList() { return new java.util.ArrayList<net.minecraft.entity.Entity>(entities.values()); }
	public Scoreboard getScoreboard() { return scoreboard; }
}
