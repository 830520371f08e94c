/* Stand-in for the game's n (net.minecraft.t.n): the host is not here; called members only. */
package net.minecraft.t;

public class n {
}
