/* Stand-in for the game's I18n (net.minecraft.client.resources.I18n): no language files are here, so a key stands for its text; called members only. */
package net.minecraft.client.resources;

public class I18n {
	public static String format(String key, Object... args) { return net.minecraft.client.j.i.g(key); }
}
