/*
 * Holds an enabled flag and an x/y offset; fields start at false and 0.
 */
package net.minecraft.gui.options;

public class Settings
{
	public boolean enabled;
	public int offsetX;
	public int offsetY;
}
