/* Stand-in for the game's NbtSizeTracker (net.minecraft.nbt.NbtSizeTracker): the host is not here; called members only. */
package net.minecraft.nbt;

public class NbtSizeTracker {
	private final long max;
	private long read;

	public NbtSizeTracker(long max) { this.max = max; }

	public void read(long bits) {
		read += bits / 8;
		if (read > max) throw new RuntimeException("Tried to read NBT tag that was too big; tried to allocate: " + read + "bytes where max allowed: " + max);
	}
}
