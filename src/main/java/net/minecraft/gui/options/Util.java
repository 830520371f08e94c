/*
 * Shared helpers of the options code: option flags the light and texture code read, number
 * parsing with a fallback, clamping, and error output.
 */
package net.minecraft.gui.options;

import net.minecraft.client.Minecraft;

public class Util
{
	/**
	 * These public mutable flags can be set directly. The getters below simply read them back.
	 */
	public static boolean clearWater = false;
	public static boolean dynamicHandLight = true;
	public static boolean updateThrottled = false;

	public static Minecraft getMinecraft()
	{
		return Minecraft.getMinecraft();
	}

	public static boolean isClearWater()
	{
		return clearWater;
	}

	public static boolean isDynamicHandLight()
	{
		return dynamicHandLight;
	}

	public static boolean isUpdateThrottled()
	{
		return updateThrottled;
	}

	public static int limit(int value, int min, int max)
	{
		// Clamps value to the range from min to max, inclusive: limit(15, 0, 10) returns 10 and
		// limit(-3, 0, 10) returns 0.
		return value < min ? min : (value > max ? max : value);
	}

	public static double limitDouble(double value, double min, double max)
	{
		return value < min ? min : (value > max ? max : value);
	}

	public static int parseIntOrDefault(String text, int defaultValue)
	{
		// Null returns the default instead of reaching parseInt.
		if (text == null)
		{
			return defaultValue;
		}

		try
		{
			// Surrounding spaces are trimmed first, so " 42 " parses as 42, while "4x" falls to
			// the default.
			return Integer.parseInt(text.trim());
		}
		catch (NumberFormatException exception)
		{
			return defaultValue;
		}
	}

	public static void printError(String message)
	{
		// The prefix marks these lines on standard error as coming from the options code.
		System.err.println("[Options] " + message);
	}
}
