/* Stand-in for the game's Item (net.minecraft.item.Item): the host is not here; called members only. */
package net.minecraft.item;

public class Item {
}
