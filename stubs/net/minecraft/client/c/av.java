/* Stand-in for the game's screen base (net.minecraft.client.c.av): keeps the size, buttons and game instance, passes clicks to buttons; the host's drawing is not rebuilt; called members only. */
package net.minecraft.client.c;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import org.lwjgl.input.Keyboard;

public class av {
	public Minecraft bB;
	/** Width and height in GUI units. */
	public int bo_2, bp;
	protected List<d_2> aSy = new ArrayList<d_2>();

	/** Sets the game and size, then builds the screen. */
	public void a(Minecraft mc, int width, int height) {
		bB = mc;
		bo_2 = width;
		bp = height;
		aSy.clear();
		X();
	}

	/** Builds buttons and fields. */
	public void X() {}

	/** Called once a tick. */
	public void bz() {}

	public void a(int mouseX, int mouseY, float partialTicks) {
		for (d_2 button : aSy) button.a(bB, mouseX, mouseY);
	}

	protected void mouseClicked(int mouseX, int mouseY, int mouseButton) throws IOException {
		if (mouseButton != 0) return;
		for (d_2 button : new ArrayList<d_2>(aSy))
			if (button.c(bB, mouseX, mouseY)) a(button);
	}

	/** A typed key; escape closes the screen. */
	protected void a(char typedChar, int keyCode) throws IOException {
		if (keyCode == Keyboard.KEY_ESCAPE) bB.a(null);
	}

	/** A button was pressed. */
	protected void a(d_2 button) throws IOException {}

	/** The screen is closed. */
	public void Y() {}

	/** The game's input loop hands a click or key to the open screen. */
	public void click(int mouseX, int mouseY, int mouseButton) throws IOException { mouseClicked(mouseX, mouseY, mouseButton); }
	public void type(char typedChar, int keyCode) throws IOException { a(typedChar, keyCode); }
	public List<d_2> getButtons() { return aSy; }
}
