/* Stand-in for the game's TranslatableComponent (net.minecraft.util.TranslatableComponent): the key and its arguments, untranslated: the host is not here; called members only. */
package net.minecraft.util;

import java.util.Arrays;

public class TranslatableComponent extends TextComponent {
	public TranslatableComponent(String key, Object... args) { super(args.length == 0 ? key : key + Arrays.toString(args)); }
}
