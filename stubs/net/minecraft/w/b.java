/* Stand-in for the game's block position b (net.minecraft.w.b): the host is not here; called members only. */
package net.minecraft.w;

public class b {
	protected int x;
	protected int y;
	protected int z;

	public b(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int bk() {
		return this.x;
	}

	public int bl() {
		return this.y;
	}

	public int ahP() {
		return this.z;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof b && ((b) other).x == this.x && ((b) other).y == this.y && ((b) other).z == this.z;
	}

	@Override
	public int hashCode() {
		return (this.y + this.z * 31) * 31 + this.x;
	}
}
