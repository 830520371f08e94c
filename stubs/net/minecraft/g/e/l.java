/* Stand-in for the game's l entity (net.minecraft.g.e.l): the host is not here; called members only. */
package net.minecraft.g.e;

public class l extends net.minecraft.entity.Entity {
}
