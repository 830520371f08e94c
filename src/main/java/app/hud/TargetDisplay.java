/*
 * Draws a panel with a name, a distance line and a health bar for an entity. render() shows it for
 * mc.aGP and onTick() for mc.aGR, but only when that is a k and none of j, l or b. Both paths
 * track left-button presses in hitTimestamps, widen the panel to fit the name, then call
 * drawHealthBar, which reads the shared extraWidth. getCps turns the stored press times into a
 * count over the last second.
 */
package app.hud;

import app.client.api.feature.Category;
import app.client.api.module.Module;
import app.client.api.module.Size;
import app.client.api.util.RenderUtil;
import client.core.Client;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.c.c_2;
import net.minecraft.client.d_2;
import net.minecraft.g.d.j;
import net.minecraft.g.k;
import net.minecraft.w.bl;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class TargetDisplay extends Module {

    /**
     * One entry per change of mouse button 0 from up to down seen while drawing; entries are
     * dropped only in getCps.
     */
    private List<Long> hitTimestamps = new ArrayList<>();
    /**
     * Previous button state, so a held button is counted once, in the frame where it goes down.
     */
    private boolean wasPressed;
    /**
     * Set on every state change, release as well as press.
     */
    private long lastClickTime;

    /**
     * Extra pixels added to the panel and bar widths when the name is wider than width; set by
     * whichever draw path ran last.
     */
    int extraWidth = 0;

    k target;

    public TargetDisplay() {
        super(new Size(200, 200), "TargetDisplay", "Shows information about the player you're looking at", null, Category.render, false);
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void onTick() {
        if (mc.aGP == null) { return; }

        // Both callers fix the size to 125 by 50 before drawing, so the name-width test compares
        // against 125.
        setSize(125, 50);
        drawEntityInfo();
    }

    @Override
    public void render(int mouseX, int mouseY) {
        if (mc.aGP == null) { return; }
        super.render(mouseX, mouseY);
        setSize(125, 50);
        drawPlayerInfo();
    }

    /**
     * Binds the skin from Cv() and draws the 8 by 8 region at (8, 8) of a 64 by 64 texture, scaled
     * to width by height at the given position.
     */
    public static void drawHead(double x, double y, int width, int height, net.minecraft.client.b.a_2 abstractClientPlayer) {


        bl skin = abstractClientPlayer.Cv();
        d_2.AD().AU().a(skin);

        GL11.glEnable(GL11.GL_BLEND);
        c_2.a((int) x, (int) y, 8.0f, 8.0f, 8, 8, width, height, 64.0f, 64.0f);
        GL11.glDisable(GL11.GL_BLEND);

    }

    private void drawPlayerInfo() {
        if (mc.aGP == null) {return;}

        k target = mc.aGP;

        if (target != null) {

            this.target = target;

            boolean pressed = Mouse.isButtonDown(0);
            if (pressed != wasPressed) {
                lastClickTime = System.currentTimeMillis();
                wasPressed = pressed;

                if (pressed) {
                    hitTimestamps.add(lastClickTime);
                }
            }

            // Widen the panel when the name does not fit
            if (Client.mediumFont.getStringWidth(target.o()) > this.width) {
                extraWidth = Client.mediumFont.getStringWidth(target.o()) + 10 - this.width + 11;
            } else {
                extraWidth = 0;
            }

            RenderUtil.drawRoundedCornerGradientRect(this.position.getX(), this.position.getY(), width + extraWidth, this.height, 5.0f, Client.getAccentTheme().getBackgroundPrimary(), Client.getAccentTheme().getBackgroundSecondary(), Client.getAccentTheme().getBackgroundTertiary(), Client.getAccentTheme().getBackgroundPrimary());
            // The printed value is target.q called with mc.aGP's bZo, bZp and bZq fields.
            Client.smallFont.drawString(String.format("%.2f Blocks", target.q(mc.aGP.bZo, mc.aGP.bZp, mc.aGP.bZq)), this.position.getX() + 5.0f, this.position.getY() + 35, Client.getAccentTheme().getTextColors().primary.getRGB());
            Client.mediumFont.drawString(target.o(),  (int) (this.position.getX() + 5.0f), ((int) this.position.getY() + 1),Client.getAccentTheme().getTextColors().primary.getRGB());
            drawHealthBar(target);
        }
    }


    private void drawEntityInfo() {

        // The instanceof k test also fails on null, so past this point the target is never null.
        if (mc.aGR instanceof j ||
            mc.aGR instanceof net.minecraft.g.e.l ||
            mc.aGR instanceof net.minecraft.g.f.b ||
            !(mc.aGR instanceof k))
        {
            return; // Skip excluded entity types and anything without health
        }

        k target = (k) mc.aGR;

        if (target != null) {

            this.target = target;

            boolean pressed = Mouse.isButtonDown(0);
            if (pressed != wasPressed) {
                lastClickTime = System.currentTimeMillis();
                wasPressed = pressed;

                if (pressed) {
                    hitTimestamps.add(lastClickTime);
                }
            }


            if (Client.mediumFont.getStringWidth(target.o()) > this.width) {
                // No +10 here: the same 150-pixel name gives only 36 extra pixels on this path.
                extraWidth = Client.mediumFont.getStringWidth(target.o()) - this.width + 11;
            } else {
                extraWidth = 0;
            }


            RenderUtil.drawRoundedCornerGradientRect(this.position.getX(), this.position.getY(), width + extraWidth, this.height, 5.0f, Client.getAccentTheme().getBackgroundPrimary(), Client.getAccentTheme().getBackgroundSecondary(), Client.getAccentTheme().getBackgroundTertiary(), Client.getAccentTheme().getBackgroundPrimary());
            Client.smallFont.drawString(String.format("%.2f Blocks", target.q(mc.aGP.bZo, mc.aGP.bZp, mc.aGP.bZq)), this.position.getX() + 5.0f, this.position.getY() + 35, Client.getAccentTheme().getTextColors().primary.getRGB());
            Client.mediumFont.drawString(target.o(),  (int) (this.position.getX() + 5.0f), ((int) this.position.getY() + 1), Client.getAccentTheme().getTextColors().primary.getRGB());


            drawHealthBar(target);

        }

    }

    private void drawHealthBar(k target) {

        RenderUtil.drawRoundedRect(
                (int) (this.position.getX() + 6.0f),
                (int) (this.position.getY() + 24.0f),
                113 + extraWidth, 11.0f, 3.0f,
                new Color(7, 7, 7));

        // The fill is 27 + 93 × (WJ() / WQ()) - 7 + extraWidth; when WJ() equals WQ() that is 113
        // plus extraWidth, the dark track's width, and at WJ() of 0 it is 20.
        RenderUtil.drawRoundedGradientRect(
                (int) (this.position.getX() + 6.0f),
                (int) (this.position.getY() + 24.0f),
                27 + (int) ((93 * (target.WJ() / target.WQ()))) - 7 + extraWidth, 11.0f, 3.0f,
                new Color(255, 120, 120),
                new Color(255, 100, 100));

    }

    private int getCps() {
        long time = System.currentTimeMillis();
        // Drops presses older than 1000 ms; with presses at now - 1500 and now - 400, one remains
        // and 1 is returned.
        hitTimestamps.removeIf(aLong -> aLong + 1000L < time);
        return hitTimestamps.size();
    }

}
