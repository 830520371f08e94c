/* Stand-in for the game's NibbleArray (net.minecraft.world.chunk.NibbleArray): the host is not here; called members only. */
package net.minecraft.world.chunk;

public class NibbleArray {
	private final byte[] data = new byte[2048];

	public byte[] getData() { return data; }
}
