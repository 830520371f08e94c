package net.minecraft.client.title;

import net.minecraft.client.gui.FontRenderer;

import org.lwjgl.input.Keyboard;

/**
 * A one-line text box: while focused and enabled, typed characters are written at the cursor,
 * backspace removes the one before it and the arrow keys move it; the text never grows past the
 * maximum length.
 */
public class TextField {
	public final int id;
	private final FontRenderer font;
	public int x, y, width, height;
	private String text = "";
	private int maxStringLength = 32;
	protected boolean drawBackground = true;
	private boolean focused, enabled = true, canLoseFocus = true;
	private int cursorCounter, cursorPosition;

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
		cursorPosition = this.text.length();
	}

	/** Inserts text at the cursor, cut to the room left, and moves the cursor past it. */
	public void writeText(String insert) {
		StringBuilder allowed = new StringBuilder();
		for (char c : insert.toCharArray())
			if (c >= ' ' && c != 127)
				allowed.append(c);
		String added = allowed.substring(0, Math.min(allowed.length(), maxStringLength - text.length()));
		text = text.substring(0, cursorPosition) + added + text.substring(cursorPosition);
		cursorPosition += added.length();
	}

	/** Deletes that many characters after (amount > 0) or before (amount < 0) the cursor. */
	public void deleteFromCursor(int amount) {
		int end = Math.max(0, Math.min(text.length(), cursorPosition + amount));
		int from = Math.min(cursorPosition, end), to = Math.max(cursorPosition, end);
		text = text.substring(0, from) + text.substring(to);
		cursorPosition = from;
	}

	public void moveCursorBy(int amount) {
		cursorPosition = Math.max(0, Math.min(text.length(), cursorPosition + amount));
	}

	public int getCursorPosition() {
		return cursorPosition;
	}

	/** The start of the n-th word before (n < 0) or after (n > 0) the position. */
	public int getNthWordFromCursor(int n, int pos, boolean skipSpaces) {
		for (int i = 0; i < Math.abs(n); i++) {
			if (n < 0) {
				while (skipSpaces && pos > 0 && text.charAt(pos - 1) == ' ')
					pos--;
				while (pos > 0 && text.charAt(pos - 1) != ' ')
					pos--;
			} else {
				while (pos < text.length() && text.charAt(pos) != ' ')
					pos++;
				while (skipSpaces && pos < text.length() && text.charAt(pos) == ' ')
					pos++;
			}
		}
		return pos;
	}

	public void setEnableBackgroundDrawing(boolean drawBackground) {
		this.drawBackground = drawBackground;
	}

	public void setCanLoseFocus(boolean canLoseFocus) {
		this.canLoseFocus = canLoseFocus;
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

	/** A click focuses the box when it lands inside and, if it may lose focus, unfocuses it otherwise. */
	public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
		boolean inside = mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
		if (inside || canLoseFocus)
			focused = inside;
	}

	public boolean textboxKeyTyped(char typedChar, int keyCode) {
		if (!focused)
			return false;
		if (keyCode == Keyboard.KEY_BACK) {
			if (enabled && cursorPosition > 0) {
				text = text.substring(0, cursorPosition - 1) + text.substring(cursorPosition);
				cursorPosition--;
			}
			return true;
		}
		if (keyCode == Keyboard.KEY_LEFT || keyCode == Keyboard.KEY_RIGHT) {
			moveCursorBy(keyCode == Keyboard.KEY_LEFT ? -1 : 1);
			return true;
		}
		if (typedChar < ' ' || typedChar == 127)
			return false;
		if (enabled)
			writeText(Character.toString(typedChar));
		return true;
	}

	/** The text with a blinking cursor while focused. */
	protected String shownText() {
		return focused && cursorCounter / 6 % 2 == 0 ? text.substring(0, cursorPosition) + "_" + text.substring(cursorPosition) : text;
	}

	public void drawTextBox() {
		if (drawBackground) {
			Screen.drawRect(x - 1, y - 1, x + width + 1, y + height + 1, 0xffa0a0a0);
			Screen.drawRect(x, y, x + width, y + height, 0xff000000);
		}
		font.d(shownText(), x + 4, y + (height - 8) / 2, enabled ? 0xe0e0e0 : 0x707070);
	}
}
