/* Stand-in for the game's text Component (net.minecraft.text.Component): the host is not here; called members only. */
package net.minecraft.text;

public interface Component {
	String getUnformattedText();
}
