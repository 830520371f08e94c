/* Stand-in for the game's Blocks (net.minecraft.init.Blocks): the host is not here; called members only. */
package net.minecraft.init;

public class Blocks {
}
