/* Stand-in for the game's af (net.minecraft.client.i.af): the host is not here; called members only. */
package net.minecraft.client.i;

public class af {
}
