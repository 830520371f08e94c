/* Stand-in for the game's bu (net.minecraft.t.bu): the host is not here; called members only. */
package net.minecraft.t;

public class bu {
}
