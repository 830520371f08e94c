/* Stand-in for the game's Block (net.minecraft.block.Block): the host is not here; called members only. */
package net.minecraft.block;

public class Block {
}
