/* Stand-in for the game's Items (net.minecraft.init.Items): the host is not here; called members only. */
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
	public static final Item lavaBucket = new Item(327, false);
	public static final Item glowstoneDust = new Item(348, false);
	public static final Item blazeRod = new Item(369, false);
	public static final Item blazePowder = new Item(377, false);
	public static final Item magmaCream = new Item(378, false);
	public static final Item netherStar = new Item(399, false);
	public static final Item prismarineCrystals = new Item(410, false);
}
