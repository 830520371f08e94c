/* Stand-in for the game's BlockPos (net.minecraft.util.BlockPos): the host is not here; called members only. */
package net.minecraft.util;

public class BlockPos {
}
