/* Stand-in for the game's GameSettings (net.minecraft.client.settings.GameSettings): the host is not here; called members only. */
package net.minecraft.client.settings;

public class GameSettings {
}
