/*
 * Stores the row texts of a selectable list together with the selected index and whether the last
 * selection came from a double-click. Callers report selections through selectItem, then read the
 * results back through isSelectedItem and wasDoubleClicked. The list's height in pixels comes from
 * the row count and slot height. Rows are drawn as text, and the selected row gets a translucent
 * outline.
 */
package net.minecraft.selection;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

/**
 * The rows of a selection list, one text each, with the selected row; SelectionListProxy lays
 * them out and scrolls them.
 */
public class SelectionList {
	/**
	 * The constructor copies the given items into this list, so later changes to the caller's list
	 * do not show here.
	 */
	private final List<String> items = new ArrayList<String>();
	private final int slotHeight, scrollbarPosition;
	/**
	 * An index of -1 means no row is selected, so isSelectedItem is false for every row at the
	 * start.
	 */
	private int selected = -1;
	private boolean lastDoubleClick;

	public SelectionList(List<String> items, int slotHeight, int scrollbarPosition) {
		this.items.addAll(items);
		this.slotHeight = slotHeight;
		this.scrollbarPosition = scrollbarPosition;
	}

	public int getItemCount() {
		return items.size();
	}

	/**
	 * Only the index and the double-click flag are stored; the mouse coordinates are ignored.
	 */
	public void selectItem(int index, boolean doubleClick, int mouseX, int mouseY) {
		selected = index;
		lastDoubleClick = doubleClick;
	}

	public boolean isSelectedItem(int index) {
		return index == selected;
	}

	public boolean wasDoubleClicked() {
		return lastDoubleClick;
	}

	public int getMaxPosition() {
		// Five rows with a slot height of 36 give a height of 180.
		return items.size() * slotHeight;
	}

	public int getScrollbarPosition() {
		return scrollbarPosition;
	}

	public void renderBackground() {
		// This only sets the colour used by the next clear, and draws nothing itself.
		GL11.glClearColor(0, 0, 0, 1);
	}

	public void renderItem(int index, int x, int y, int height, int mouseX, int mouseY) {
		// Subtracting the font's line height from the row height and halving it centres the text
		// vertically in the row.
		Minecraft.AD().aGV.d(items.get(index), x + 2, y + (height - Minecraft.AD().aGV.aLg) / 2, 0xffffff);
	}

	/** A press on the scrolled list: the list's click has already selected the row under the cursor. */
	public void customMouseEvent(int top, int bottom, int headerPadding, int mouseY, int slotHeight) {
	}

	/**
	 * Draws a half-transparent white outline 220 wide, reaching 2 pixels above and below the row;
	 * the highlight argument is not read.
	 */
	public void renderSelected(int x, int y, int height, SelectionHighlight highlight) {
		// Texturing is switched off so the lines are drawn in flat colour. It is turned back on
		// afterwards for later text and image drawing.
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glColor4f(1, 1, 1, 0.5f);
		GL11.glBegin(GL11.GL_LINE_LOOP);
		GL11.glVertex2f(x, y - 2);
		GL11.glVertex2f(x + 220, y - 2);
		GL11.glVertex2f(x + 220, y + height + 2);
		GL11.glVertex2f(x, y + height + 2);
		GL11.glEnd();
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		// The colour is reset to opaque white so whatever is drawn next does not inherit the half
		// alpha.
		GL11.glColor4f(1, 1, 1, 1);
	}
}
