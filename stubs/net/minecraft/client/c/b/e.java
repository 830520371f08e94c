/* Stand-in for the game's inventory container screen (net.minecraft.client.c.b.e): the host is not here; called members only. */
package net.minecraft.client.c.b;

public class e extends net.minecraft.client.c.av {
}
