/* Stand-in for the game's mutable block position e (net.minecraft.t.e): the host is not here; called members only. */
package net.minecraft.t;

public class e extends net.minecraft.w.b {
	public e(int x, int y, int z) {
		super(x, y, z);
	}

	public void t(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
