package net.minecraft.selection;

public class SelectionHighlight {
}
