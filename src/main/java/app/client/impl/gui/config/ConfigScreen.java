/*
 * Adds one button in X and draws the config title each frame; a click on that button replaces the
 * accent theme with the default one.
 */
package app.client.impl.gui.config;

import client.core.Client;
import mod.client.systems.theme.AccentTheme;

import java.io.IOException;

import net.minecraft.client.c.av;
import net.minecraft.client.c.d_2;

/**
 * The client settings: a button resets the accent theme to its defaults.
 */
public class ConfigScreen extends av {

    @Override
    public void X() {
        super.X();
        // Id 0 is the id the click handler below checks for; the position is derived from bo_2 and
        // bp.
        this.aSy.add(new d_2(0, this.bo_2 / 2 - 100, this.bp / 2, "Reset theme"));
    }

    @Override
    public void a(int mouseX, int mouseY, float partialTicks) {
        Client.largeFont.drawString("config", this.bo_2 / 2 - 180, this.bp / 2 - 147, 0xffffff);
        super.a(mouseX, mouseY, partialTicks);
    }

    @Override
    protected void a(d_2 button) throws IOException {
        super.a(button);
        // Any other button id does nothing beyond the superclass handling.
        if (button.du == 0)
            Client.setAccentTheme(AccentTheme.defaultTheme());
    }
}
