/* Stand-in for the game's a_2 (net.minecraft.client.i.g.d.a_2): the host is not here; called members only. */
package net.minecraft.client.i.g.d;

public class a_2 {
}
