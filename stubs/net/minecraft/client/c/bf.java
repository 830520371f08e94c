/* Stand-in for the game's bf (net.minecraft.client.c.bf): the host is not here; called members only. */
package net.minecraft.client.c;

public class bf {
}
