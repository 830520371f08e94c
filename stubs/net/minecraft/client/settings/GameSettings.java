/* Stand-in for the game's GameSettings (net.minecraft.client.settings.GameSettings): the host is not here; called members only. */
package net.minecraft.client.settings;

import org.lwjgl.input.Keyboard;

public class GameSettings {
	/** Gamma. */
	public float bMe = 1.0f;
	/** The sprint, forward and client-screen keys. */
	public KeyBinding bLA = new KeyBinding("key.sprint", Keyboard.KEY_LCONTROL);
	public KeyBinding bLu = new KeyBinding("key.forward", Keyboard.KEY_W);
	public KeyBinding bNL = new KeyBinding("key.client", Keyboard.KEY_RSHIFT);
}
