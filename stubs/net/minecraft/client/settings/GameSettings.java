/* Stand-in for the game's GameSettings (net.minecraft.client.settings.GameSettings): the mouse options and key bindings the screens read; the host is not here; called members only. */
package net.minecraft.client.settings;

import org.lwjgl.input.Keyboard;

public class GameSettings {
	public enum Options {
		INVERT_MOUSE("options.invertMouse", true), SENSITIVITY("options.sensitivity", false), TOUCHSCREEN("options.touchscreen", true);

		private final String key;
		private final boolean isBoolean;

		Options(String key, boolean isBoolean) { this.key = key; this.isBoolean = isBoolean; }

		public boolean isBoolean() { return isBoolean; }
		/** The option's index, which its button uses as id. */
		public int getName() { return ordinal(); }
		public String getKey() { return key; }
		public static Options getOptionByIndex(int index) { return values()[index]; }
	}

	/** Gamma. */
	public float bMe = 1.0f;
	/** The sprint, forward and client-screen keys. */
	public KeyBinding bLA = new KeyBinding("key.sprint", Keyboard.KEY_LCONTROL);
	public KeyBinding bLu = new KeyBinding("key.forward", Keyboard.KEY_W);
	public KeyBinding bNL = new KeyBinding("key.client", Keyboard.KEY_RSHIFT);
	public KeyBinding[] keyBindings = { bLu, bLA, bNL };
	public boolean invertMouse, touchscreen;
	public float mouseSensitivity = 0.5f;

	public void setKeyBinding(KeyBinding binding, int keyCode) { binding.setKeyCode(keyCode); }

	/** Flips a boolean option; moves the sensitivity by tenths, wrapping past the top. */
	public void setOptionValue(Options option, int value) {
		if (option == Options.INVERT_MOUSE) invertMouse = !invertMouse;
		else if (option == Options.TOUCHSCREEN) touchscreen = !touchscreen;
		else mouseSensitivity = Math.round((mouseSensitivity + value * 0.1f) * 10) % 11 / 10f;
	}

	public String getOptionValue(Options option) {
		if (option == Options.SENSITIVITY) return option.getKey() + ": " + Math.round(mouseSensitivity * 200) + "%";
		boolean on = option == Options.INVERT_MOUSE ? invertMouse : touchscreen;
		return option.getKey() + ": " + (on ? "ON" : "OFF");
	}
}
