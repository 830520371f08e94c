/* Stand-in for the game's singleplayer screen (net.minecraft.client.c.bf): the host is not here; called members only. */
package net.minecraft.client.c;

public class bf extends av {
	public final av parent;

	public bf(av parent) { this.parent = parent; }
}
