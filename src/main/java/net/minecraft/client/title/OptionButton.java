package net.minecraft.client.title;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.GameSettings;

/**
 * A 150-wide button for one option, its id the option's index, labelled with the option's value.
 */
public class OptionButton extends Button {
	private final GameSettings.Options option;

	public OptionButton(int id, int x, int y, GameSettings.Options option) {
		super(id, x, y, 150, 20, Minecraft.getMinecraft().gameSettings.getOptionValue(option));
		this.option = option;
	}

	public GameSettings.Options getOption() {
		return option;
	}
}
