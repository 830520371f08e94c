/*
 * Adapts a SelectionList to the GuiSlot scrolling list by forwarding size, content height,
 * scrollbar position, selection state, clicks and drawing to the wrapped list. The wrapped list
 * holds the item data while GuiSlot does layout and scrolling. drawSlots is overridden to compute
 * each row's position itself and send selection highlighting through renderSelectedEntry.
 */
package net.minecraft.client.title;

import net.minecraft.client.Minecraft;
import net.minecraft.selection.SelectionHighlight;
import net.minecraft.selection.SelectionList;

import org.lwjgl.input.Mouse;

public class SelectionListProxy extends GuiSlot {
	private final SelectionList selectionList;

	public SelectionListProxy(SelectionList selectionListIn, int widthIn, int heightIn, int topIn, int bottomIn,
			int slotHeightIn) {
		super(Minecraft.getMinecraft(), widthIn, heightIn, topIn, bottomIn, slotHeightIn);
		this.selectionList = selectionListIn;
	}

	@Override
	protected int getSize() {
		return selectionList.getItemCount();
	}

	/**
	 * The element in the slot that was clicked, boolean for whether it was
	 * double clicked or not
	 */
	@Override
	protected void elementClicked(int slotIndex, boolean isDoubleClick, int mouseX, int mouseY) {
		selectionList.selectItem(slotIndex, isDoubleClick, mouseX, mouseY);
	}

	/**
	 * Returns true if the element passed in is currently selected
	 */
	@Override
	protected boolean isSelected(int slotIndex) {
		return selectionList.isSelectedItem(slotIndex);
	}

	/**
	 * Return the height of the content being scrolled
	 */
	@Override
	protected int getContentHeight() {
		return selectionList.getMaxPosition();
	}

	@Override
	protected void drawBackground() {
		selectionList.renderBackground();
	}

	@Override
	protected void drawSlot(int entryID, int insideLeft, int yPos, int insideSlotHeight, int mouseXIn, int mouseYIn) {
		selectionList.renderItem(entryID, insideLeft, yPos, insideSlotHeight, mouseXIn, mouseYIn);
	}

	public int getLeft() {
		return this.left;
	}

	public int getRight() {
		return this.right;
	}

	public int getTop() {
		return this.listTop;
	}

	@Override
	protected int getScrollbarPosition() {
		return selectionList.getScrollbarPosition();
	}

	@Override
	public void handleMouseInput() {
		super.handleMouseInput();

		// Extra mouse handling is passed on only after the list has scrolled down and the event is
		// a button press, along with the slot geometry needed to map the cursor to a row.
		if (this.amountScrolled > 0.0F && Mouse.getEventButtonState()) {
			selectionList.customMouseEvent(this.top, this.bottom, this.headerPadding, this.mouseY, this.slotHeight);
		}
	}

	public void renderSelectedEntry(int x, int y, int height, SelectionHighlight highlight) {
		selectionList.renderSelected(x, y, height, highlight);
	}

	// Draws every entry, updating off-screen ones and highlighting the selected one.
	@Override
	protected void drawSlots(int insideLeft, int insideTop, int mouseXIn, int mouseYIn) {
		int i = this.getSize();

		for (int j = 0; j < i; ++j) {
			// Row top, e.g. insideTop 40, slotHeight 36 and headerPadding 4 give k = 40 + 2 * 36 +
			// 4 = 116 for row 2; the drawn height l is 4 pixels less than the slot.
			int k = insideTop + j * this.slotHeight + this.headerPadding;
			int l = this.slotHeight - 4;

			// Rows wholly outside top..bottom get drawSlotBackground, yet every row, visible or
			// not, still goes through highlighting and drawSlot.
			if (k > this.bottom || k + l < this.top) {
				this.drawSlotBackground(j, insideLeft, k);
			}

			if (this.showSelection && this.isSelected(j)) {
				// The highlight starts at the list's left edge rather than insideLeft.
				this.renderSelectedEntry(this.left, k, l, SelectionHighlight.SELECTED);
			}

			this.drawSlot(j, insideLeft, k, l, mouseXIn, mouseYIn);
		}
	}
}
