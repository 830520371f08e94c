/* Stand-in for the game's d (net.minecraft.client.i.g.d): the host is not here; called members only. */
package net.minecraft.client.i.g;

public class d {
}
