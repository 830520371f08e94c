/* Stand-in for the game's render chunk h (net.minecraft.client.i.b.h): the host is not here; called members only. */
package net.minecraft.client.i.b;

public class h {
	public final net.minecraft.w.b position;

	public h(net.minecraft.w.b position) {
		this.position = position;
	}
}
