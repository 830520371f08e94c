/* Stand-in for the game's b (net.minecraft.w.b): the host is not here; called members only. */
package net.minecraft.w;

public class b {
}
