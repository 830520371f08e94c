/* Stand-in for the game's KeyBinding (net.minecraft.client.settings.KeyBinding): the host is not here; called members only. */
package net.minecraft.client.settings;

public class KeyBinding {
	private final String description;
	private final int keyCodeDefault;
	private int keyCode;
	private boolean down;
	private int presses;

	public KeyBinding(String description, int keyCode) {
		this.description = description;
		this.keyCode = this.keyCodeDefault = keyCode;
	}

	/** Rebuilds the host's lookup from key code to binding after codes change; that lookup is not here. */
	public static void resetKeyBindingArrayAndHash() {
	}

	public void setKeyCode(int keyCode) { this.keyCode = keyCode; }
	public int getKeyCodeDefault() { return keyCodeDefault; }

	/** The game's input loop reports a key change. */
	public void setKeyState(boolean down) {
		if (down && !this.down) presses++;
		this.down = down;
	}

	/** Is held. */
	public boolean Qj() { return down; }

	/** Takes one press, if any. */
	public boolean Ql() {
		if (presses == 0) return false;
		presses--;
		return true;
	}

	public String getKeyDescription() { return description; }
	public int getKeyCode() { return keyCode; }
}
