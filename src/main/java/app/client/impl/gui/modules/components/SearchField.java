package app.client.impl.gui.modules.components;

import app.client.api.util.RenderUtil;
import client.core.Client;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.title.TextField;

/**
 * The module screen's one-line search box: the game's text field under the names the screen calls,
 * drawn with the client's font on a rounded background.
 */
public class SearchField extends TextField {

    public SearchField(int x, int y, int width, int height) {
        super(0, Minecraft.AD().aGV, x, y, width, height);
    }

    /** Sets whether typed keys go to this field. */
    public void bf(boolean focused) {
        setFocused(focused);
    }

    /** Sets the maximum length, cutting the text already held. */
    public void hF(int maxLength) {
        setMaxStringLength(maxLength);
    }

    /** Sets whether the rounded background is drawn behind the text. */
    public void be(boolean drawBackground) {
        setEnableBackgroundDrawing(drawBackground);
    }

    /** Sets whether a click outside the field takes the focus away. */
    public void bg(boolean canLoseFocus) {
        setCanLoseFocus(canLoseFocus);
    }

    /** Advances the cursor blink; called once per tick. */
    public void FI() {
        tick();
    }

    public String FJ() {
        return getText();
    }

    public boolean FQ() {
        return isFocused();
    }

    /** Handles a typed key; returns whether the field used it. */
    public boolean e(char typedChar, int keyCode) {
        return textboxKeyTyped(typedChar, keyCode);
    }

    public void bA() {
        if (drawBackground)
            RenderUtil.drawRoundedRect(x, y, width, height, 5, new Color(60, 54, 54));
        Client.smallFont.drawString(shownText(), x + 4, y + (height - 10) / 2, 0xffffff);
    }
}
