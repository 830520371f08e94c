package app.client.impl.gui.modules.components;

import app.client.api.util.RenderUtil;
import client.core.Client;

import java.awt.Color;

import org.lwjgl.input.Keyboard;

/**
 * The module screen's one-line search box: typed characters are appended, backspace removes the
 * last one, and the text is cut at the maximum length.
 */
public class SearchField {

    private final int x, y, width, height;
    private String text = "";
    private int maxLength = 32;
    private boolean focused, drawBackground = true, canLoseFocus = true;
    private int cursorCounter;

    public SearchField(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /** Sets whether typed keys go to this field. */
    public void bf(boolean focused) {
        this.focused = focused;
    }

    /** Sets the maximum length, cutting the text already held. */
    public void hF(int maxLength) {
        this.maxLength = maxLength;
        if (text.length() > maxLength)
            text = text.substring(0, maxLength);
    }

    /** Sets whether the rounded background is drawn behind the text. */
    public void be(boolean drawBackground) {
        this.drawBackground = drawBackground;
    }

    /** Sets whether a click outside the field takes the focus away. */
    public void bg(boolean canLoseFocus) {
        this.canLoseFocus = canLoseFocus;
    }

    /** Advances the cursor blink; called once per tick. */
    public void FI() {
        cursorCounter++;
    }

    public String FJ() {
        return text;
    }

    public boolean FQ() {
        return focused;
    }

    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        boolean inside = mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
        if (canLoseFocus)
            focused = inside;
    }

    /** Handles a typed key; returns whether the field used it. */
    public boolean e(char typedChar, int keyCode) {
        if (!focused)
            return false;
        if (keyCode == Keyboard.KEY_BACK) {
            if (!text.isEmpty())
                text = text.substring(0, text.length() - 1);
            return true;
        }
        if (typedChar >= ' ' && typedChar != 127) {
            if (text.length() < maxLength)
                text += typedChar;
            return true;
        }
        return false;
    }

    public void bA() {
        if (drawBackground)
            RenderUtil.drawRoundedRect(x, y, width, height, 5, new Color(60, 54, 54));
        String shown = focused && cursorCounter / 6 % 2 == 0 ? text + "_" : text;
        Client.smallFont.drawString(shown, x + 4, y + (height - 10) / 2, 0xffffff);
    }
}
