/* Stand-in for the game's multiplayer screen (net.minecraft.client.c.ah): the host is not here; called members only. */
package net.minecraft.client.c;

public class ah extends av {
	public final av parent;

	public ah(av parent) { this.parent = parent; }
}
