/* Stand-in for the game's ITickable (net.minecraft.util.ITickable): the host is not here; called members only. */
package net.minecraft.util;

public interface ITickable {
	void update();
}
