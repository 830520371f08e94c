/* Stand-in for the game's chat Style (net.minecraft.util.Style): the hover event of a component; the host is not here; called members only. */
package net.minecraft.util;

public class Style {
	private Object hoverEvent;

	public Object getHoverEvent() { return hoverEvent; }
}
