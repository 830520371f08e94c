/*
 * Rebinds keys on a ControlsScreen over the game's settings. Rows at y 70, 90 and 110 hold bLu,
 * bLA and bNL, and the change column selects a binding that the next key or mouse button then
 * sets. Reset buttons, one per row and one for all, restore defaults. The invert and sensitivity
 * buttons change settings and relabel themselves, and button 0 closes the screen.
 */
package net.minecraft.client.title;

import client.core.Game;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.GameSettings;

import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

import static org.junit.jupiter.api.Assertions.*;

class ControlsScreenTest {

    @Test
    void clickThenKeyRebindsAndResetRestoresDefaults() throws Exception {
        Minecraft mc = Game.start();
        GameSettings settings = mc.gameSettings;
        ControlsScreen screen = new ControlsScreen(null, settings);
        mc.displayGuiScreen(screen);
        int changeX = screen.width / 2 - 110 + 100, resetX = screen.width / 2 - 110 + 221; // the reset button's last unit
        try {
            screen.click(changeX, 70, 0);
            assertSame(settings.bLu, screen.bindingToChange);
            // One key press both binds it and clears the pending selection, and stamps
            // lastChangeTime.
            screen.type((char) 0, Keyboard.KEY_UP);
            assertEquals(Keyboard.KEY_UP, settings.bLu.getKeyCode());
            assertNull(screen.bindingToChange);
            assertTrue(screen.lastChangeTime > 0);

            // Game.mouse clicks with the real pointer and passes the LWJGL events to
            // handleMouseInput; the first click selects bLA, and the second one binds it.
            Game.mouse(changeX, 90, 0, 1, screen::handleMouseInput);
            assertSame(settings.bLA, screen.bindingToChange);
            Game.mouse(changeX, 90, 0, 1, screen::handleMouseInput);
            assertEquals(-100, settings.bLA.getKeyCode(), "a left click binds the left button");
            assertNull(screen.bindingToChange);
            screen.click(changeX, 90, 0);
            screen.click(changeX, 90, 1);
            // Button 1 is stored as -100 + 1 = -99.
            assertEquals(-99, settings.bLA.getKeyCode(), "a mouse button is stored as -100 plus its number");

            screen.click(changeX, 110, 0);
            // With key code 0 the character is stored instead: 'q' is 113, giving 369.
            screen.type('q', 0);
            assertEquals('q' + 256, settings.bNL.getKeyCode());

            screen.click(resetX, 110, 0);
            assertEquals(Keyboard.KEY_RSHIFT, settings.bNL.getKeyCode());
            screen.drawScreen(0, 0, 0);
            Button resetAll = screen.buttonList.get(1);
            // drawScreen refreshes enabled, which holds while any binding differs from its
            // default.
            assertTrue(resetAll.enabled);
            screen.click(resetAll.x + 1, resetAll.y + 1, 0);
            assertEquals(Keyboard.KEY_W, settings.bLu.getKeyCode());
            assertEquals(Keyboard.KEY_LCONTROL, settings.bLA.getKeyCode());
            screen.drawScreen(0, 0, 0);
            assertFalse(resetAll.enabled);

            Button invert = screen.buttonList.get(2);
            assertEquals(settings.getOptionValue(GameSettings.Options.INVERT_MOUSE), invert.displayString);
            // Invert starts off, so one click turns it on and the label follows.
            screen.click(invert.x + 1, invert.y + 1, 0);
            assertTrue(settings.invertMouse);
            assertEquals(settings.getOptionValue(GameSettings.Options.INVERT_MOUSE), invert.displayString);

            Button sensitivity = screen.buttonList.get(3);
            screen.click(sensitivity.x + 1, sensitivity.y + 1, 0);
            assertEquals(0.6f, settings.mouseSensitivity, 1e-6);
            assertEquals(settings.getOptionValue(GameSettings.Options.SENSITIVITY), sensitivity.displayString);

            // Button 0 closes the screen, leaving mc.aGX null.
            screen.click(screen.buttonList.get(0).x + 1, screen.buttonList.get(0).y + 1, 0);
            assertNull(mc.aGX);
        } finally {
            // Reset-all already restored the key bindings, so only these two settings need putting
            // back.
            settings.mouseSensitivity = 0.5f;
            settings.invertMouse = false;
        }
    }
}
