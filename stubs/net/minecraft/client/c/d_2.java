/* Stand-in for the game's button (net.minecraft.client.c.d_2): id, bounds and label; the host's drawing is not rebuilt; called members only. */
package net.minecraft.client.c;

import net.minecraft.client.Minecraft;

public class d_2 {
	public int du;
	public int x, y, width, height;
	public String label;
	public boolean enabled = true, visible = true;

	public d_2(int id, int x, int y, String label) { this(id, x, y, 200, 20, label); }

	public d_2(int id, int x, int y, int width, int height, String label) {
		this.du = id;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.label = label;
	}

	/** Draws the button. */
	public void a(Minecraft mc, int mouseX, int mouseY) {}

	/** Whether a click at the point presses this button. */
	public boolean c(Minecraft mc, int mouseX, int mouseY) {
		return enabled && visible && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
	}
}
