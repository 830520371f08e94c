/* Stand-in for the game's Item (net.minecraft.item.Item): a registry of items by id: the host is not here; called members only. */
package net.minecraft.item;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

public class Item {
	private static final BiMap<Integer, Item> REGISTRY = HashBiMap.create();
	private final boolean damageable;

	public Item(int id, boolean damageable) {
		this.damageable = damageable;
		REGISTRY.put(id, this);
	}

	public static int getIdFromItem(Item item) { Integer id = REGISTRY.inverse().get(item); return id == null ? 0 : id; }
	public static Item getItemById(int id) { return REGISTRY.get(id); }
	public boolean isDamageable() { return damageable; }
	public boolean getShareTag() { return true; }
}
