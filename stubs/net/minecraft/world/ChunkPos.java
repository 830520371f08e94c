/* Stand-in for the game's ChunkPos (net.minecraft.world.ChunkPos): the host is not here; called members only. */
package net.minecraft.world;

public class ChunkPos {
}
