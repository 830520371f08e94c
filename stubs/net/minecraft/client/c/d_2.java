/* Stand-in for the game's d_2 (net.minecraft.client.c.d_2): the host is not here; called members only. */
package net.minecraft.client.c;

public class d_2 {
}
