/*
 * Decides, on each Event it receives, whether to call mc.aGP.aR(true) or aR(false) and which label
 * to store in modeText, testing conditions in a fixed order. render() sizes the module to that
 * label and draws it centred, and onTick() calls render(0, 0).
 */
package app.hud;

import mod.client.systems.event.EventHandler;
import mod.client.systems.event.events.Event;
import app.client.api.feature.Category;
import app.client.api.module.Module;
import app.client.api.module.Size;
import client.core.Client;

import net.minecraft.client.d_2;

public class ToggleSprint extends Module {

    /**
     * Shown until onEvent first runs; it is the only label with quote characters.
     */
    String modeText = "\"[Standing (No Key Held)]\"";

    public ToggleSprint() {
        super(new Size(50, 50), "Toggle Sprint", "Toggles your sprinting status", null, Category.player, true);
    }

    @Override
    public void onTick() {
        render(0, 0);
    }


    @EventHandler
    public void onEvent(Event event) {
        if (mc.aGP != null) {

            // Branch order matters: a true mc.aHi.bLA.Qj() wins over CR(), and CR() over the
            // checks below.
            if (mc.aHi.bLA.Qj()) {

                // Manual sprint
                modeText = "Sprinting (Vanilla) ";
                mc.aGP.aR(true);

            } else if (mc.aGP.CR()) {

                // They are sneaking
                modeText =     "     Sneaking    ";
                mc.aGP.aR(false);

            // Are they in a state that allows sprinting?
            } else if (!mc.aHi.bLu.Qj() // movement key not pressed
                || mc.aGP.acE()
                || mc.aGP.CR() // sneaking
                || mc.aGP.bZz)
            { // Then stop sprinting
                modeText = "Standing (No Key Held)";
                mc.aGP.aR(false);
            } else {
                // good to sprint!

                if (mc.aHi.bLu.Qj() // movement key pressed
                    && !mc.aGP.acE()
                    && !mc.aGP.CR() // not sneaking
                    && !mc.aGP.bZz)
                { // Then sprint!
                    modeText = "Sprinting (Toggled)";
                    mc.aGP.aR(true);

                } else if (mc.aGP.CR()) {

                    // They are sneaking
                    modeText =     "     Sneaking    ";
                    mc.aGP.aR(false);

                } else if (mc.aHi.bLA.Qj()) {
                    // Manual sprint
                    modeText = "Sprinting (Vanilla) ";
                } else {

                    modeText = "Sprinting (Toggled)";
                    mc.aGP.aR(true);
                }
            }
        }
    }


    @Override
    public void render(int mouseX, int mouseY) {
        // Width is aGV.br(modeText) plus 8 and height aLg plus 10, recomputed from the current
        // label on every draw.
        this.width = (d_2.AD().aGV.br(modeText) + 8);
        this.height = d_2.AD().aGV.aLg + 10;

        this.drawBackground();

        // Centres with smallFont's width: a width of 100 and a text width of 60 place the text at
        // x + 50 - 30 = x + 20.
        Client.smallFont.drawString(modeText,this.position.getX() + this.width / 2.0f - Client.smallFont.getStringWidth(modeText) / 2, this.position.getY() + 2, Client.getAccentTheme().getTextColors().getSecondary().getRGB());
    }
}
