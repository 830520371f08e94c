/* Stand-in for the game's TextComponent (net.minecraft.util.TextComponent): the host is not here; called members only. */
package net.minecraft.util;

public class TextComponent implements ChatComponent {
	private final String text;

	public TextComponent(String text) { this.text = text; }

	public String getUnformattedText() { return text; }

	public boolean equals(Object other) { return other instanceof TextComponent && text.equals(((TextComponent) other).text); }

	public int hashCode() { return text.hashCode(); }

	public String toString() { return text; }
}
