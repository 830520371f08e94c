/* Stand-in for the game's b (net.minecraft.client.i.g.d.b): the host is not here; called members only. */
package net.minecraft.client.i.g.d;

public class b {
}
