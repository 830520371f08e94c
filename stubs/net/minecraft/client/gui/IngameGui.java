/* Stand-in for the game's in-game overlay (Minecraft.ingameGUI); called members only. */
package net.minecraft.client.gui;

public class IngameGui {
	private final ChatGui chat = new ChatGui();

	public ChatGui getChatGUI() { return chat; }
}
