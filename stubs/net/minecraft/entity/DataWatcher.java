/* Stand-in for the game's DataWatcher (net.minecraft.entity.DataWatcher): the host is not here; called members only. */
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.item.ItemStack;

public class DataWatcher {
	private final Map<Integer, Object> watched = new HashMap<Integer, Object>();

	public void updateObject(int id, Object value) { watched.put(id, value); }
	public ItemStack getWatchableItemStack(int id) { return (ItemStack) watched.get(id); }
}
