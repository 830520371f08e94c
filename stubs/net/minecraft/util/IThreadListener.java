/* Stand-in for the game's IThreadListener (net.minecraft.util.IThreadListener): the host is not here; called members only. */
package net.minecraft.util;

public interface IThreadListener {
	void addScheduledTask(Runnable task);

	boolean isCallingFromMinecraftThread();
}
