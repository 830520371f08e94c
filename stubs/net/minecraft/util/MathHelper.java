/* Stand-in for the game's MathHelper (net.minecraft.util.MathHelper): the host is not here; called members only. */
package net.minecraft.util;

public class MathHelper {
	public static int floor(double value) { return (int) Math.floor(value); }
	public static int clamp(int value, int min, int max) { return value < min ? min : value > max ? max : value; }
}
