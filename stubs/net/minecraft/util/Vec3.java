/* Stand-in for the game's Vec3 (net.minecraft.util.Vec3): the host is not here; called members only. */
package net.minecraft.util;

public class Vec3 {
	public final double xCoord, yCoord, zCoord;

	public Vec3(double x, double y, double z) {
		this.xCoord = x;
		this.yCoord = y;
		this.zCoord = z;
	}
}
