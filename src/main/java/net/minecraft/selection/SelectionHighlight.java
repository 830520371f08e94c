package net.minecraft.selection;

/**
 * How a row is highlighted.
 */
public enum SelectionHighlight {
	SELECTED
}
