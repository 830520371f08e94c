/* Stand-in for the game's Blocks (net.minecraft.init.Blocks): the host is not here; called members only. */
package net.minecraft.init;

import net.minecraft.block.Block;

public class Blocks {
	public static final Block air = new Block(0, 0);
	public static final Block LIT_BLOCK = new Block(9, 0);
	public static final Block lava = new Block(10, 15);
	public static final Block beacon = new Block(138, 15);
}
