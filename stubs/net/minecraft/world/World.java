/* Stand-in for the game's World (net.minecraft.world.World): the host is not here; called members only. */
package net.minecraft.world;

public class World {
}
