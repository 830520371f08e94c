/* Stand-in for the game's chat Style (net.minecraft.util.Style): the hover event of a component; the host is not here; called members only. */
package net.minecraft.util;

public class Style {
	/** No component here carries a hover event. */
	public Object getHoverEvent() { return null; }
}
