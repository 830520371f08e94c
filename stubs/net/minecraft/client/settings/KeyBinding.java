/* Stand-in for the game's KeyBinding (net.minecraft.client.settings.KeyBinding): the host is not here; called members only. */
package net.minecraft.client.settings;

public class KeyBinding {
	private static final java.util.List<KeyBinding> ALL = new java.util.ArrayList<KeyBinding>();
	private static final java.util.Map<Integer, KeyBinding> BY_CODE = new java.util.HashMap<Integer, KeyBinding>();
	private final String description;
	private final int keyCodeDefault;
	private int keyCode;
	private boolean down;
	private int presses;

	public KeyBinding(String description, int keyCode) {
		this.description = description;
		this.keyCode = this.keyCodeDefault = keyCode;
		ALL.add(this);
		BY_CODE.put(keyCode, this);
	}

	/** Rebuilds the lookup from key code to binding after codes change. */
	public static void resetKeyBindingArrayAndHash() {
		BY_CODE.clear();
		for (KeyBinding binding : ALL) BY_CODE.put(binding.keyCode, binding);
	}

	/** The game's input loop reports a key change by code. */
	public static void setKeyBindState(int keyCode, boolean down) {
		KeyBinding binding = BY_CODE.get(keyCode);
		if (binding != null) binding.setKeyState(down);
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
