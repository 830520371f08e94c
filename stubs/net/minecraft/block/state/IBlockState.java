/* Stand-in for the game's IBlockState (net.minecraft.block.state.IBlockState): the host is not here; called members only. */
package net.minecraft.block.state;

import net.minecraft.block.Block;

public interface IBlockState {
	Block getBlock();
}
