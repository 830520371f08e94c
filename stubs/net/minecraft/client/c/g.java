/* Stand-in for the game's chat screen (net.minecraft.client.c.g): the host is not here; called members only. */
package net.minecraft.client.c;

public class g extends av {
}
