/* Stand-in for the game's I18n (net.minecraft.client.j.i): no language files are here, so a key stands for its text; called members only. */
package net.minecraft.client.j;

public class i {
	public static String g(String key) { return key; }
}
