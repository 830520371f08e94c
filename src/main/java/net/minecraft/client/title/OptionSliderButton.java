package net.minecraft.client.title;

import net.minecraft.client.settings.GameSettings;

/**
 * A 150-wide button for a numeric option showing its current value.
 */
public class OptionSliderButton extends OptionButton {

	public OptionSliderButton(int id, int x, int y, GameSettings.Options option, String value) {
		super(id, x, y, option);
		this.displayString = value;
	}
}
