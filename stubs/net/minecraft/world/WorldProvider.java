/* Stand-in for the game's WorldProvider (net.minecraft.world.WorldProvider): the host is not here; called members only. */
package net.minecraft.world;

public class WorldProvider {
	private final boolean noSky;

	public WorldProvider(boolean noSky) { this.noSky = noSky; }

	public boolean hasNoSky() { return noSky; }
}
