/* Stand-in for the game's EnumFacing (net.minecraft.util.EnumFacing): the host is not here; called members only. */
package net.minecraft.util;

public enum EnumFacing {
	DOWN, UP, NORTH, SOUTH, WEST, EAST;

	public int getIndex() { return ordinal(); }

	public static EnumFacing getFront(int index) { return values()[Math.abs(index % values().length)]; }
}
