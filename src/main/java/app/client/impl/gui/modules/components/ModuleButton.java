/*
 * Draws one module row at a fixed position shifted by the caller's scroll offset, and toggles the
 * module when a click lands inside it. Drawing and hit testing apply the same offset, so the box
 * the user sees is the box that is clicked.
 */
package app.client.impl.gui.modules.components;

import app.client.api.feature.ModuleInfo;
import app.client.api.util.RenderUtil;
import client.core.Client;

import java.awt.Color;

/**
 * One row of the module screen: the module's name and description, tinted with the accent colour
 * while enabled; a click on it toggles the module.
 */
public class ModuleButton {

    /**
     * Shared by drawing and hit testing, so changing them resizes both.
     */
    public static final int WIDTH = 420, HEIGHT = 50;

    private final ModuleInfo module;
    private final int x, y;

    public ModuleButton(ModuleInfo module, int x, int y) {
        this.module = module;
        this.x = x;
        this.y = y;
    }

    public void draw(int mouseX, int mouseY, float scrollOffset) {
        float top = y + scrollOffset;
        // Read again on each frame, so a toggle or a theme change shows on the next draw.
        Color background = module.isEnabled() ? Client.getAccentTheme().getPrimaryColor() : new Color(60, 54, 54);
        if (isHovered(mouseX, mouseY, scrollOffset))
            background = background.brighter();
        RenderUtil.drawRoundedRect(x, top, WIDTH, HEIGHT, 8, background);
        Client.mediumFont.drawString(module.getName(), x + 8, (int) top + 4, 0xffffff);
        Client.smallFont.drawString(module.getDescription(), x + 8, (int) top + 30, 0xc8c8c8);
    }

    public boolean onClick(int mouseX, int mouseY, float scrollOffset) {
        if (!isHovered(mouseX, mouseY, scrollOffset))
            return false;
        module.toggle();
        return true;
    }

    private boolean isHovered(int mouseX, int mouseY, float scrollOffset) {
        float top = y + scrollOffset;
        // Half-open box: with x = 10, the row covers mouseX 10 to 429, and 430 falls outside it.
        return mouseX >= x && mouseX < x + WIDTH && mouseY >= top && mouseY < top + HEIGHT;
    }
}
