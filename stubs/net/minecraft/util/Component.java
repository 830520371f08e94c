/* Stand-in for the game's chat Component (net.minecraft.util.Component): the host is not here; called members only. */
package net.minecraft.util;

public interface Component extends net.minecraft.text.Component {
	default Style getStyle() { return new Style(); }
}
