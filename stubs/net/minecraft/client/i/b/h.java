/* Stand-in for the game's h (net.minecraft.client.i.b.h): the host is not here; called members only. */
package net.minecraft.client.i.b;

public class h {
}
