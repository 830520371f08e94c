/* Stand-in for the game's TextComponentString (net.minecraft.util.TextComponentString): the host is not here; called members only. */
package net.minecraft.util;

public class TextComponentString extends TextComponent {
	public TextComponentString(String text) { super(text); }
}
