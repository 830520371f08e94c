/* Stand-in for the game's c (net.minecraft.client.i.g.c): the host is not here; called members only. */
package net.minecraft.client.i.g;

public class c {
}
