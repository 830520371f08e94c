/* Stand-in for the game's EntityLivingBase (net.minecraft.entity.EntityLivingBase): the host is not here; called members only. */
package net.minecraft.entity;

import net.minecraft.item.ItemStack;

public class EntityLivingBase extends Entity {
	/** Slot 0 is the held item, 1 to 4 the armour from boots to helmet. */
	public final ItemStack[] equipment = new ItemStack[5];

	public ItemStack getHeldItem() { return equipment[0]; }
	public ItemStack getEquipmentInSlot(int slot) { return equipment[slot]; }
}
