/* Stand-in for the game's chat log (Minecraft.ingameGUI.getChatGUI()): printed lines, sent messages and scroll; the host's chat drawing is not here, so no line lies under the cursor; called members only. */
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.util.Component;

public class ChatGui {
	private final List<String> sentMessages = new ArrayList<String>();
	private final List<Component> lines = new ArrayList<Component>();
	private static final int LINES_SHOWN = 10;
	private int scrollPos;

	public List<String> getSentMessages() { return sentMessages; }
	public void addToSentMessages(String message) {
		if (sentMessages.isEmpty() || !sentMessages.get(sentMessages.size() - 1).equals(message)) sentMessages.add(message);
	}
	public void printChatMessage(Component component, int id) { lines.add(component); }
	public List<Component> getLines() { return lines; }
	/** The number of lines one page of the chat shows. */
	public int getScroll() { return LINES_SHOWN; }
	public void scroll(int amount) { scrollPos = Math.max(0, Math.min(scrollPos + amount, Math.max(0, lines.size() - 1))); }
	public void resetScroll() { scrollPos = 0; }
	/** The chat component at a window point: none, as no lines are laid out. */
	public Component getChatComponent(int mouseX, int mouseY) { return null; }
}
