package net.minecraft.client.title;

import net.minecraft.client.gui.FontRenderer;

import org.lwjgl.input.Keyboard;

/**
 * A one-line text box: while focused and enabled, typed characters are appended and backspace
 * removes the last one; the text never grows past the maximum length.
 */
public class TextField {
	public final int id;
	private final FontRenderer font;
	public int x, y, width, height;
	private String text = "";
	private int maxStringLength = 32;
	private boolean focused, enabled = true;
	private int cursorCounter;

	public TextField(int id, FontRenderer font, int x, int y, int width, int height) {
		this.id = id;
		this.font = font;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	/** Advances the cursor blink. */
	public void tick() {
		cursorCounter++;
	}

	public void setMaxStringLength(int length) {
		maxStringLength = length;
		if (text.length() > length)
			text = text.substring(0, length);
	}

	public void setText(String text) {
		this.text = text.length() > maxStringLength ? text.substring(0, maxStringLength) : text;
	}

	public String getText() {
		return text;
	}

	public void setFocused(boolean focused) {
		this.focused = focused;
	}

	public boolean isFocused() {
		return focused;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	/** A click focuses the box when it lands inside and unfocuses it otherwise. */
	public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
		focused = mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
	}

	public boolean textboxKeyTyped(char typedChar, int keyCode) {
		if (!focused)
			return false;
		if (keyCode == Keyboard.KEY_BACK) {
			if (enabled && !text.isEmpty())
				text = text.substring(0, text.length() - 1);
			return true;
		}
		if (typedChar < ' ' || typedChar == 127)
			return false;
		if (enabled)
			setText(text + typedChar);
		return true;
	}

	public void drawTextBox() {
		Screen.drawRect(x - 1, y - 1, x + width + 1, y + height + 1, 0.6f);
		Screen.drawRect(x, y, x + width, y + height, 0f);
		String shown = focused && cursorCounter / 6 % 2 == 0 ? text + "_" : text;
		font.d(shown, x + 4, y + (height - 8) / 2, enabled ? 0xe0e0e0 : 0x707070);
	}
}
