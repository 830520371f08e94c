/* Stand-in for the game's n (net.minecraft.client.i.n): the host is not here; called members only. */
package net.minecraft.client.i;

public class n {
}
