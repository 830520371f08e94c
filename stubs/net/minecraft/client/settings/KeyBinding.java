/* Stand-in for the game's KeyBinding (net.minecraft.client.settings.KeyBinding): the host is not here; called members only. */
package net.minecraft.client.settings;

public class KeyBinding {
}
