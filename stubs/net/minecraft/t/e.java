/* Stand-in for the game's e (net.minecraft.t.e): the host is not here; called members only. */
package net.minecraft.t;

public class e {
}
