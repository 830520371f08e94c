/* Stand-in for the game's BlockPos (net.minecraft.util.BlockPos): the host is not here; called members only. */
package net.minecraft.util;

public class BlockPos {
	protected int x, y, z;

	public BlockPos(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public BlockPos(double x, double y, double z) { this(MathHelper.floor(x), MathHelper.floor(y), MathHelper.floor(z)); }
	public BlockPos(BlockPos source) { this(source.x, source.y, source.z); }

	public int getX() { return x; }
	public int getY() { return y; }
	public int getZ() { return z; }

	/** 26 bits of x, 12 of y, 26 of z. */
	public long toLong() { return ((long) x & 0x3FFFFFFL) << 38 | ((long) y & 0xFFFL) << 26 | (long) z & 0x3FFFFFFL; }

	public static BlockPos fromLong(long packed) { return new BlockPos((int) (packed << 0 >> 38), (int) (packed << 26 >> 52), (int) (packed << 38 >> 38)); }

	public boolean equals(Object other) { return other instanceof BlockPos && toLong() == ((BlockPos) other).toLong(); }
	public int hashCode() { return Long.hashCode(toLong()); }
	public String toString() { return "BlockPos{" + x + ", " + y + ", " + z + "}"; }

	/** A position that is changed in place. */
	public static class MutableBlockPos extends BlockPos {
		public MutableBlockPos() { super(0, 0, 0); }
		public MutableBlockPos setPos(int x, int y, int z) {
			this.x = x;
			this.y = y;
			this.z = z;
			return this;
		}
	}
}
