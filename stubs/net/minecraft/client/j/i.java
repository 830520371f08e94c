/* Stand-in for the game's i (net.minecraft.client.j.i): the host is not here; called members only. */
package net.minecraft.client.j;

public class i {
}
