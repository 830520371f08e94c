/* Stand-in for the game's k (net.minecraft.g.k): the host is not here; called members only. */
package net.minecraft.g;

public class k {
}
