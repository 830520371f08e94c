/* Stand-in for the game's b entity (net.minecraft.g.f.b): the host is not here; called members only. */
package net.minecraft.g.f;

public class b extends net.minecraft.entity.Entity {
}
