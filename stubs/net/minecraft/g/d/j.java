/* Stand-in for the game's armour stand entity (net.minecraft.g.d.j): the host is not here; called members only. */
package net.minecraft.g.d;

public class j extends net.minecraft.g.k {
}
