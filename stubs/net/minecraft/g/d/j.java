/* Stand-in for the game's j (net.minecraft.g.d.j): the host is not here; called members only. */
package net.minecraft.g.d;

public class j {
}
