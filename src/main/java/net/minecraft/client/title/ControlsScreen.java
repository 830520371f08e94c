/*
 * Controls settings screen with a grid of mouse options, the scrolling KeyBindingList, and Done
 * and Reset All buttons. Rebinding works through the public bindingToChange field: while it is
 * set, the next key press or mouse click is stored as that binding's code, the field is cleared,
 * and KeyBinding's shared table is rebuilt with resetKeyBindingArrayAndHash. Reset All is enabled
 * only while some binding differs from its default, which is checked again every frame in
 * drawScreen.
 */
package net.minecraft.client.title;

import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;

public class ControlsScreen extends Screen {
	private static final GameSettings.Options[] controlOptions = new GameSettings.Options[] {
			GameSettings.Options.INVERT_MOUSE, GameSettings.Options.SENSITIVITY, GameSettings.Options.TOUCHSCREEN };
	private Screen parentScreen;
	protected String title = "Controls";
	private GameSettings gameSettings;
	public KeyBinding bindingToChange = null;
	/**
	 * Time of the last keyboard rebind; mouse rebinds leave it unchanged.
	 */
	public long lastChangeTime;
	private KeyBindingList keyBindingList;
	private Button resetButton;

	public ControlsScreen(Screen parentScreenIn, GameSettings gameSettingsIn) {
		parentScreen = parentScreenIn;
		gameSettings = gameSettingsIn;
	}

	@Override
	public void initGui() {
		keyBindingList = new KeyBindingList(this, mc);
		buttonList.add(new Button(200, width / 2 - 155, height - 29, 150, 20, I18n.format("gui.done")));
		buttonList.add(resetButton = new Button(201, width / 2 - 155 + 160, height - 29, 150, 20,
				I18n.format("controls.resetAll")));
		title = I18n.format("controls.title");
		int i = 0;
		GameSettings.Options[] options = controlOptions;
		int length = options.length;

		for (int j = 0; j < length; ++j) {
			GameSettings.Options option = options[j];

			if (option.isBoolean()) {
				// Options are laid out two per row: i % 2 picks a column 160 pixels over and i >>
				// 1 a row 24 pixels down, so the third option (i = 2) goes in the left column at y
				// 42.
				buttonList.add(new OptionButton(option.getName(), width / 2 - 155 + i % 2 * 160, 18 + 24 * (i >> 1),
						option));
			} else {
				buttonList.add(new OptionSliderButton(option.getName(), width / 2 - 155 + i % 2 * 160, 18 + 24 * (i >> 1),
						option, gameSettings.getOptionValue(option)));
			}

			++i;
		}
	}

	@Override
	public void handleMouseInput() throws IOException {
		super.handleMouseInput();
		keyBindingList.handleMouseInput();
	}

	/**
	 * Called by the controls from the buttonList when activated. (Mouse pressed
	 * for buttons)
	 */
	@Override
	protected void actionPerformed(Button button) throws IOException {
		if (button.id == 200) {
			mc.displayGuiScreen(parentScreen);
		} else if (button.id == 201) {
			KeyBinding[] keyBindings = mc.gameSettings.keyBindings;
			int length = keyBindings.length;

			for (int i = 0; i < length; ++i) {
				KeyBinding keybinding = keyBindings[i];
				keybinding.setKeyCode(keybinding.getKeyCodeDefault());
			}

			// Rebuilt after the codes change so key lookups see the new bindings.
			KeyBinding.resetKeyBindingArrayAndHash();
		} else if (button.id < 100 && button instanceof OptionButton) {
			gameSettings.setOptionValue(((OptionButton) button).getOption(), 1);
			button.displayString = gameSettings.getOptionValue(GameSettings.Options.getOptionByIndex(button.id));
		}
	}

	/**
	 * Called when the mouse is clicked.
	 */
	@Override
	protected void mouseClicked(int mouseX, int mouseY, int mouseButton) throws IOException {
		if (bindingToChange != null) {
			// Mouse buttons are stored as codes offset by -100, e.g. left (0) gives -100 and right
			// (1) gives -99, keeping them apart from the non-negative keyboard codes.
			gameSettings.setKeyBinding(bindingToChange, -100 + mouseButton);
			bindingToChange = null;
			KeyBinding.resetKeyBindingArrayAndHash();
		} else if (mouseButton != 0 || !keyBindingList.mouseClicked(mouseX, mouseY, mouseButton)) {
			super.mouseClicked(mouseX, mouseY, mouseButton);
		}
	}

	/**
	 * Called when a mouse button is released. Args : mouseX, mouseY,
	 * releaseButton
	 */
	@Override
	protected void mouseReleased(int mouseX, int mouseY, int state) {
		if (state != 0 || !keyBindingList.mouseReleased(mouseX, mouseY, state)) {
			super.mouseReleased(mouseX, mouseY, state);
		}
	}

	/**
	 * Assigns the typed key to the binding being changed, if any; Escape
	 * clears the binding.
	 */
	@Override
	protected void keyTyped(char typedChar, int keyCode) throws IOException {
		if (bindingToChange != null) {
			// Escape unbinds with code 0; a key with no LWJGL code but a character is stored as
			// the character plus 256, e.g. 'a' (97) becomes 353.
			if (keyCode == 1) {
				gameSettings.setKeyBinding(bindingToChange, 0);
			} else if (keyCode != 0) {
				gameSettings.setKeyBinding(bindingToChange, keyCode);
			} else if (typedChar > 0) {
				gameSettings.setKeyBinding(bindingToChange, typedChar + 256);
			}

			bindingToChange = null;
			lastChangeTime = Minecraft.getSystemTime();
			KeyBinding.resetKeyBindingArrayAndHash();
		} else {
			super.keyTyped(typedChar, keyCode);
		}
	}

	/**
	 * Draws the screen and all the components in it.
	 */
	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		drawDefaultBackground();
		keyBindingList.drawScreen(mouseX, mouseY, partialTicks);
		drawCenteredString(fontRenderer, title, width / 2, 8, 16777215);
		boolean allDefault = true;
		KeyBinding[] keyBindings = gameSettings.keyBindings;
		int length = keyBindings.length;

		for (int i = 0; i < length; ++i) {
			KeyBinding keybinding = keyBindings[i];

			// Stops at the first binding that is not on its default.
			if (keybinding.getKeyCode() != keybinding.getKeyCodeDefault()) {
				allDefault = false;
				break;
			}
		}

		resetButton.enabled = !allDefault;
		super.drawScreen(mouseX, mouseY, partialTicks);
	}
}
