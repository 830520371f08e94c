package net.minecraft.client.title;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;

import org.lwjgl.input.Mouse;

/**
 * A vertical list of equal-height slots between top and bottom that scrolls with the mouse wheel
 * and hands clicks on a row to elementClicked.
 */
public abstract class GuiSlot {
	protected final Minecraft mc;
	protected int width, height, top, bottom, listTop, left, right;
	protected final int slotHeight;
	protected int headerPadding;
	protected int mouseX, mouseY;
	protected float amountScrolled;
	protected boolean showSelection = true;
	private int selectedElement = -1;
	private long lastClicked;

	public GuiSlot(Minecraft mcIn, int width, int height, int top, int bottom, int slotHeight) {
		this.mc = mcIn;
		this.width = width;
		this.height = height;
		this.top = this.listTop = top;
		this.bottom = bottom;
		this.slotHeight = slotHeight;
		this.left = 0;
		this.right = width;
	}

	protected abstract int getSize();

	protected abstract void elementClicked(int slotIndex, boolean isDoubleClick, int mouseX, int mouseY);

	protected abstract boolean isSelected(int slotIndex);

	protected abstract void drawBackground();

	protected abstract void drawSlot(int entryID, int insideLeft, int yPos, int insideSlotHeight, int mouseXIn, int mouseYIn);

	protected int getContentHeight() {
		return getSize() * slotHeight + headerPadding;
	}

	protected int getScrollbarPosition() {
		return width / 2 + 124;
	}

	/** Called for rows outside the visible area. */
	protected void drawSlotBackground(int slotIndex, int insideLeft, int yPos) {
	}

	public int getMaxScroll() {
		return Math.max(0, getContentHeight() - (bottom - top - 4));
	}

	public void scrollBy(int amount) {
		amountScrolled = Math.max(0, Math.min(amountScrolled + amount, getMaxScroll()));
	}

	/** The row under the point, or -1: rows take the 220 units from where they are drawn. */
	public int getSlotIndexFromScreenCoords(int x, int y) {
		int rowLeft = getRowLeft();
		int relative = y - top - headerPadding + (int) amountScrolled - 4;
		int index = relative < 0 ? -1 : relative / slotHeight;
		return x >= rowLeft && x < rowLeft + 220 && x < getScrollbarPosition() && y >= top && y <= bottom
				&& index < getSize() ? index : -1;
	}

	/** A left click at the point: selects the row under it; a second click within 250 ms is a double click. */
	public void clickAt(int x, int y) {
		int index = getSlotIndexFromScreenCoords(x, y);
		if (index < 0)
			return;
		long now = Minecraft.getSystemTime();
		boolean doubleClick = index == selectedElement && now - lastClicked < 250L;
		elementClicked(index, doubleClick, x, y);
		selectedElement = index;
		lastClicked = now;
	}

	/** Reads the current LWJGL mouse event: a left press clicks, the wheel scrolls half a row. */
	public void handleMouseInput() {
		ScaledResolution res = new ScaledResolution(mc);
		mouseX = Mouse.getEventX() * res.FY() / mc.displayWidth;
		mouseY = res.FZ() - Mouse.getEventY() * res.FZ() / mc.displayHeight - 1;
		if (Mouse.getEventButton() == 0 && Mouse.getEventButtonState())
			clickAt(mouseX, mouseY);
		int wheel = Mouse.getEventDWheel();
		if (wheel != 0)
			scrollBy(wheel > 0 ? -slotHeight / 2 : slotHeight / 2);
	}

	public void drawScreen(int mouseXIn, int mouseYIn, float partialTicks) {
		mouseX = mouseXIn;
		mouseY = mouseYIn;
		drawBackground();
		scrollBy(0);
		drawSlots(getRowLeft(), top + 4 - (int) amountScrolled, mouseXIn, mouseYIn);
	}

	/** The x the rows are drawn from. */
	protected int getRowLeft() {
		return left + width / 2 - 110 + 2;
	}

	protected void drawSlots(int insideLeft, int insideTop, int mouseXIn, int mouseYIn) {
		for (int i = 0; i < getSize(); i++) {
			int y = insideTop + i * slotHeight + headerPadding;
			if (y + slotHeight - 4 >= top && y <= bottom)
				drawSlot(i, insideLeft, y, slotHeight - 4, mouseXIn, mouseYIn);
			else
				drawSlotBackground(i, insideLeft, y);
		}
	}
}
