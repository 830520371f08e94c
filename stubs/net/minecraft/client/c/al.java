/* Stand-in for the game's options screen (net.minecraft.client.c.al): the host is not here; called members only. */
package net.minecraft.client.c;

import net.minecraft.client.settings.GameSettings;

public class al extends av {
	public final av parent;
	public final GameSettings settings;

	public al(av parent, GameSettings settings) { this.parent = parent; this.settings = settings; }
}
