/* Stand-in for the game's vertex format element d (net.minecraft.client.i.g.d): the host is not here; called members only. */
package net.minecraft.client.i.g;

public class d {
	public enum a_2 {
		FLOAT(4), UBYTE(1), BYTE(1), SHORT(2);

		public final int size;

		a_2(int size) {
			this.size = size;
		}
	}

	public enum b {
		POSITION, COLOR, UV, NORMAL, PADDING
	}

	public final int index;
	public final a_2 type;
	public final b usage;
	public final int count;

	public d(int index, a_2 type, b usage, int count) {
		this.index = index;
		this.type = type;
		this.usage = usage;
		this.count = count;
	}

	public int getSize() {
		return this.type.size * this.count;
	}
}
