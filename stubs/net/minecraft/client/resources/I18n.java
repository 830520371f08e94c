/* Stand-in for the game's I18n (net.minecraft.client.resources.I18n): the host is not here; called members only. */
package net.minecraft.client.resources;

public class I18n {
}
