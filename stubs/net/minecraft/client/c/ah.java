/* Stand-in for the game's ah (net.minecraft.client.c.ah): the host is not here; called members only. */
package net.minecraft.client.c;

public class ah {
}
