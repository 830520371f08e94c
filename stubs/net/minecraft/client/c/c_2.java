/* Stand-in for the game's c_2 (net.minecraft.client.c.c_2): the host is not here; called members only. */
package net.minecraft.client.c;

public class c_2 {
}
