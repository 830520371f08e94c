/*
 * Holds a button's bounds and state in public fields. mousePressed is the hit test used both for
 * clicks and for the hover shade in drawButton.
 */
package net.minecraft.client.title;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

/**
 * A labelled button of the title screens; a left click inside it while enabled and visible presses
 * it.
 */
public class Button {
	public int id, x, y, width, height;
	public String displayString;
	public boolean enabled = true, visible = true;

	public Button(int id, int x, int y, String text) {
		// The default size is 200 by 20.
		this(id, x, y, 200, 20, text);
	}

	public Button(int id, int x, int y, int width, int height, String text) {
		this.id = id;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.displayString = text;
	}

	public boolean mousePressed(Minecraft mc, int mouseX, int mouseY) {
		// Half-open box: at x 10 with width 200, mouseX 210 falls outside it.
		return enabled && visible && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
	}

	public void drawButton(Minecraft mc, int mouseX, int mouseY) {
		if (!visible)
			return;
		// Disabled is checked before hover, so a disabled button never shows the hover shade.
		Screen.drawRect(x, y, x + width, y + height, !enabled ? 0xcc333333 : mousePressed(mc, mouseX, mouseY) ? 0xcc999999 : 0xcc666666);
		mc.aGV.d(displayString, x + (width - mc.aGV.br(displayString)) / 2, y + (height - 8) / 2, enabled ? 0xe0e0e0 : 0xa0a0a0);
		// Resets the colour so later drawing is not tinted.
		GL11.glColor4f(1, 1, 1, 1);
	}
}
