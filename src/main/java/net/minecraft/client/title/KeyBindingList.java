package net.minecraft.client.title;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.settings.KeyBinding;

import org.lwjgl.input.Keyboard;

/**
 * The controls screen's rows, one key binding each: its name, a button showing its key that starts
 * a rebind, and a reset button that puts the default key back.
 */
public class KeyBindingList extends GuiSlot {
	private static final int CHANGE_LEFT = 90, CHANGE_RIGHT = 165, RESET_LEFT = 170, RESET_RIGHT = 220;
	private final ControlsScreen controlsScreen;

	public KeyBindingList(ControlsScreen controls, Minecraft mcIn) {
		super(mcIn, controls.width, controls.height, 63, controls.height - 32, 20);
		this.controlsScreen = controls;
	}

	private KeyBinding[] bindings() {
		return mc.gameSettings.keyBindings;
	}

	@Override
	protected int getSize() {
		return bindings().length;
	}

	/** The rows act on a click in mouseClicked alone, which the controls screen calls for each press. */
	@Override
	protected void elementClicked(int slotIndex, boolean isDoubleClick, int mouseX, int mouseY) {
	}

	@Override
	protected boolean isSelected(int slotIndex) {
		return bindings()[slotIndex] == controlsScreen.bindingToChange;
	}

	@Override
	protected void drawBackground() {
	}

	@Override
	protected void drawSlot(int entryID, int insideLeft, int yPos, int insideSlotHeight, int mouseXIn, int mouseYIn) {
		KeyBinding binding = bindings()[entryID];
		int code = binding.getKeyCode();
		String key = code < 0 ? "Button " + (code + 101) : code > 255 ? String.valueOf((char) (code - 256)) : Keyboard.getKeyName(code);
		mc.aGV.d(I18n.format(binding.getKeyDescription()), insideLeft, yPos + 5, 0xffffff);
		new Button(0, insideLeft + CHANGE_LEFT, yPos, CHANGE_RIGHT - CHANGE_LEFT, 20, isSelected(entryID) ? "> " + key + " <" : key)
				.drawButton(mc, mouseXIn, mouseYIn);
		Button reset = new Button(0, insideLeft + RESET_LEFT, yPos, RESET_RIGHT - RESET_LEFT, 20, I18n.format("controls.reset"));
		reset.enabled = code != binding.getKeyCodeDefault();
		reset.drawButton(mc, mouseXIn, mouseYIn);
	}

	/** A click on a row's key button starts its rebind; one on its reset button restores its default. */
	public boolean mouseClicked(int mouseX, int mouseY, int mouseButton) {
		int slotIndex = getSlotIndexFromScreenCoords(mouseX, mouseY);
		if (slotIndex < 0)
			return false;
		KeyBinding binding = bindings()[slotIndex];
		int x = mouseX - getRowLeft();
		if (x >= CHANGE_LEFT && x < CHANGE_RIGHT) {
			controlsScreen.bindingToChange = binding;
			return true;
		} else if (x >= RESET_LEFT && x < RESET_RIGHT) {
			mc.gameSettings.setKeyBinding(binding, binding.getKeyCodeDefault());
			KeyBinding.resetKeyBindingArrayAndHash();
			return true;
		}
		return false;
	}

	public boolean mouseReleased(int mouseX, int mouseY, int state) {
		return false;
	}
}
