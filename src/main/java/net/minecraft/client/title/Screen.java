package net.minecraft.client.title;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.c.av;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.Component;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

/**
 * Base of the title screens: the game shows it like any screen, and it hands init, ticks, drawing,
 * clicks and keys on under their plain names; buttonList holds its buttons.
 */
public class Screen extends av {
	protected Minecraft mc;
	protected int width, height;
	protected FontRenderer fontRenderer;
	protected List<Button> buttonList = new ArrayList<Button>();

	@Override
	public final void X() {
		mc = bB;
		width = bo_2;
		height = bp;
		fontRenderer = mc.aGV;
		buttonList.clear();
		initGui();
	}

	public void initGui() {
	}

	@Override
	public final void bz() {
		updateScreen();
	}

	public void updateScreen() {
	}

	@Override
	public final void Y() {
		onGuiClosed();
	}

	public void onGuiClosed() {
	}

	@Override
	public final void a(int mouseX, int mouseY, float partialTicks) {
		drawScreen(mouseX, mouseY, partialTicks);
	}

	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		for (Button button : buttonList)
			button.drawButton(mc, mouseX, mouseY);
	}

	@Override
	protected void mouseClicked(int mouseX, int mouseY, int mouseButton) throws IOException {
		if (mouseButton != 0)
			return;
		for (Button button : new ArrayList<Button>(buttonList))
			if (button.mousePressed(mc, mouseX, mouseY))
				actionPerformed(button);
	}

	/** The game hands each mouse event here; a left press goes to mouseClicked, a release to mouseReleased. */
	public void handleMouseInput() throws IOException {
		int x = Mouse.getEventX() * width / mc.displayWidth, y = height - Mouse.getEventY() * height / mc.displayHeight - 1;
		if (Mouse.getEventButtonState())
			mouseClicked(x, y, Mouse.getEventButton());
		else if (Mouse.getEventButton() != -1)
			mouseReleased(x, y, Mouse.getEventButton());
	}

	protected void mouseReleased(int mouseX, int mouseY, int state) {
	}

	@Override
	protected final void a(char typedChar, int keyCode) throws IOException {
		keyTyped(typedChar, keyCode);
	}

	/** Escape closes the screen. */
	protected void keyTyped(char typedChar, int keyCode) throws IOException {
		if (keyCode == Keyboard.KEY_ESCAPE)
			mc.displayGuiScreen(null);
	}

	protected void actionPerformed(Button button) throws IOException {
	}

	public void drawDefaultBackground() {
		drawRect(0, 0, width, height, 0xc0101010);
	}

	public void drawString(FontRenderer font, String text, int x, int y, int color) {
		font.d(text, x, y, color);
	}

	public void drawCenteredString(FontRenderer font, String text, int x, int y, int color) {
		font.d(text, x - font.br(text) / 2, y, color);
	}

	/** Puts text into the focused field; the base screen has none. */
	protected void setChatText(String text, boolean shouldOverwrite) {
	}

	/** Sends a chat line or command as the player and keeps it in the sent history. */
	public void sendMessage(String message) {
		mc.ingameGUI.getChatGUI().addToSentMessages(message);
		mc.player.sendChatMessage(message);
	}

	public static boolean isShiftKeyDown() {
		return Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) || Keyboard.isKeyDown(Keyboard.KEY_RSHIFT);
	}

	/** A click on a chat component: with Shift held its text goes into the field. */
	protected boolean handleComponentClick(Component component) {
		if (component == null || !isShiftKeyDown())
			return false;
		setChatText(component.getUnformattedText(), false);
		return true;
	}

	protected void renderComponentHoverEffect(Component component, int mouseX, int mouseY) {
		fontRenderer.d(String.valueOf(component.getStyle().getHoverEvent()), mouseX + 12, mouseY - 12, 0xffffff);
	}

	public boolean doesPauseGame() {
		return true;
	}

	/** Fills the rectangle with an ARGB colour. */
	static void drawRect(int left, int top, int right, int bottom, int color) {
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glColor4f((color >> 16 & 255) / 255f, (color >> 8 & 255) / 255f, (color & 255) / 255f, (color >>> 24) / 255f);
		GL11.glRecti(left, top, right, bottom);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glColor4f(1, 1, 1, 1);
	}
}
