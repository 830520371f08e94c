/* Stand-in for the game's ScaledResolution (net.minecraft.client.gui.ScaledResolution): window size divided by the GUI scale; the host is not here; called members only. */
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution {
	private final int scale, width, height;

	public ScaledResolution(Minecraft mc) {
		int s = 1;
		while (mc.displayWidth / (s + 1) >= 320 && mc.displayHeight / (s + 1) >= 240) s++;
		scale = s;
		width = (mc.displayWidth + s - 1) / s;
		height = (mc.displayHeight + s - 1) / s;
	}

	public int Gc() { return scale; }
	public int FY() { return width; }
	public int FZ() { return height; }
}
