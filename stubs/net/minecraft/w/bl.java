/* Stand-in for the game's bl (net.minecraft.w.bl): the host is not here; called members only. */
package net.minecraft.w;

public class bl {
}
