/* Stand-in for the game's ItemStack (net.minecraft.item.ItemStack): the host is not here; called members only. */
package net.minecraft.item;

public class ItemStack {
}
