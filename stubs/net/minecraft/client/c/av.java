/* Stand-in for the game's av (net.minecraft.client.c.av): the host is not here; called members only. */
package net.minecraft.client.c;

public class av {
}
