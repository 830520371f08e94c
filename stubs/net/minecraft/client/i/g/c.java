/* Stand-in for the game's vertex format c (net.minecraft.client.i.g.c): the host is not here; called members only. */
package net.minecraft.client.i.g;

import java.util.ArrayList;
import java.util.List;

public class c {
	public final List<d> elements = new ArrayList<d>();
	public final List<Integer> offsets = new ArrayList<Integer>();
	public int size;

	public c a(d element) {
		this.offsets.add(this.size);
		this.elements.add(element);
		this.size += element.getSize();
		return this;
	}

	public void clear() {
		this.elements.clear();
		this.offsets.clear();
		this.size = 0;
	}
}
