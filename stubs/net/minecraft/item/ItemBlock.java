/* Stand-in for the game's ItemBlock (net.minecraft.item.ItemBlock): the host is not here; called members only. */
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemBlock extends Item {
	private final Block block;

	public ItemBlock(int id, Block block) {
		super(id, false);
		this.block = block;
	}

	public Block getBlock() { return block; }
}
