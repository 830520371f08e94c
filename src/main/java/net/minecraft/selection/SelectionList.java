package net.minecraft.selection;

public class SelectionList {
}
