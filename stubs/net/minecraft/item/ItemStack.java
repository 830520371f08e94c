/* Stand-in for the game's ItemStack (net.minecraft.item.ItemStack): the host is not here; called members only. */
package net.minecraft.item;

import net.minecraft.nbt.CompoundTag;

/**
 * Holds an item, count, metadata and tag; copy() shares one tag object in this stub, unlike the
 * game, which copies the tag.
 */
public class ItemStack {
	private final Item item;
	public int stackSize;
	private final int metadata;
	private CompoundTag tag;

	public ItemStack(Item item, int stackSize, int metadata) {
		this.item = item;
		this.stackSize = stackSize;
		this.metadata = metadata;
	}

	public ItemStack copy() {
		ItemStack stack = new ItemStack(item, stackSize, metadata);
		stack.tag = tag;
		return stack;
	}

	public Item getItem() { return item; }
	public int getMetadata() { return metadata; }
	public CompoundTag getTagCompound() { return tag; }
	public void setTagCompound(CompoundTag tag) { this.tag = tag; }
}
