/*
 * Base of the client's modules: it holds the name, description, icon and category, plus a HUD box
 * sized from a Size and placed at a Position. Enabling registers the module with the EventManager
 * and disabling unregisters it, so its event handlers run only while it is on. Subclasses override
 * onTick and render, and can call drawBackground to paint their box in the current theme.
 */
package app.client.api.module;

import app.client.api.feature.Category;
import app.client.api.feature.ModuleInfo;
import app.client.api.util.RenderUtil;
import client.core.Client;
import mod.client.systems.event.EventManager;

import net.minecraft.client.Minecraft;
import net.minecraft.w.bl;

/**
 * A feature that can be switched on and off; while enabled it receives events and, as a HUD
 * panel, is ticked and drawn at its position with its width and height.
 */
public class Module implements ModuleInfo {

    protected Minecraft mc = Minecraft.AD();
    /**
     * Copied from the Size at construction; drawBackground fills exactly this area from position.
     */
    protected int width, height;
    /**
     * Every module starts at (5, 5); Position has no setters, so a subclass moves a module by
     * replacing the object.
     */
    protected Position position = new Position(5, 5);

    private final String name, description;
    private final bl icon;
    private final Category category;
    private boolean enabled;

    public Module(Size size, String name, String description, bl icon, Category category, boolean enabled) {
        this.width = size.getWidth();
        this.height = size.getHeight();
        this.name = name;
        this.description = description;
        this.icon = icon;
        this.category = category;
        // Going through setEnabled registers a module created enabled at once; for one created
        // disabled, the unregister finds nothing to remove.
        setEnabled(enabled);
    }

    public void onTick() {
    }

    public void render(int mouseX, int mouseY) {
    }

    protected void drawBackground() {
        // The theme is read on every call, so a theme change shows on the next frame.
        RenderUtil.drawRoundedRect(position.getX(), position.getY(), width, height, 5,
                Client.getAccentTheme().getBackgroundPrimary());
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public Category getCategory() {
        return category;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // register skips a listener it already holds, so enabling twice still leaves a single
        // registration.
        if (enabled)
            EventManager.register(this);
        else
            EventManager.unregister(this);
    }

    public void toggle() {
        // Flipping through setEnabled keeps event registration in step with the flag.
        setEnabled(!enabled);
    }

    public static class Position {
        private float x, y;

        public Position(float x, float y) {
            this.x = x;
            this.y = y;
        }

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }
    }
}
