/* Stand-in for the game's ItemBlock (net.minecraft.item.ItemBlock): the host is not here; called members only. */
package net.minecraft.item;

public class ItemBlock {
}
