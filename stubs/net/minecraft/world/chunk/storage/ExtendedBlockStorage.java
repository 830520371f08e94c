/* Stand-in for the game's ExtendedBlockStorage (net.minecraft.world.chunk.storage.ExtendedBlockStorage): one 16-block section: the host is not here; called members only. */
package net.minecraft.world.chunk.storage;

import net.minecraft.world.chunk.NibbleArray;

public class ExtendedBlockStorage {
	private final char[] data = new char[4096];
	private final NibbleArray blocklight = new NibbleArray();
	private final NibbleArray skylight = new NibbleArray();

	public boolean isEmpty() {
		for (char c : data) if (c != 0) return false;
		return true;
	}

	public char[] getData() { return data; }
	public NibbleArray getBlocklightArray() { return blocklight; }
	public NibbleArray getSkylightArray() { return skylight; }
}
