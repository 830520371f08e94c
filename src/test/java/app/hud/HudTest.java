/*
 * Tests two HUD modules against a stub a_2 player placed in mc.aGP. ToggleSprint is driven by
 * firing a plain Event through EventManager after setting the bLu and bLA key states and the
 * player's sneaking flag, and its sprinting result and modeText are checked. TargetDisplay is
 * driven by onTick with mc.aGR holding a k or a j. Both tests clear these fields in finally,
 * because every test shares the same Minecraft.
 */
package app.hud;

import client.core.Client;
import client.core.Game;
import mod.client.systems.event.EventManager;
import mod.client.systems.event.events.Event;

import net.minecraft.client.Minecraft;
import net.minecraft.client.b.a_2;
import net.minecraft.g.d.j;
import net.minecraft.g.k;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class HudTest {

    @Test
    void toggleSprintFollowsKeysAndSneaking() throws Exception {
        Minecraft mc = Game.start();
        ToggleSprint sprint = Client.moduleManager.toggleSprint;
        a_2 player = new a_2();
        mc.aGP = player;
        try {
            mc.aHi.bLu.setKeyState(true);
            // A plain Event is enough to run the module's handler.
            EventManager.call(new Event());
            assertTrue(player.sprinting);
            assertEquals("Sprinting (Toggled)", sprint.modeText);

            // Sneaking ends sprinting even while bLu is still held.
            player.sneaking = true;
            EventManager.call(new Event());
            assertFalse(player.sprinting);

            // With bLA also held, sprinting returns and the mode switches to Vanilla; the expected
            // text's trailing space must match exactly.
            mc.aHi.bLA.setKeyState(true);
            EventManager.call(new Event());
            assertTrue(player.sprinting);
            assertEquals("Sprinting (Vanilla) ", sprint.modeText);
            // bLA is released so that the next step tests only the case where no key is held.
            mc.aHi.bLA.setKeyState(false);

            player.sneaking = false;
            mc.aHi.bLu.setKeyState(false);
            EventManager.call(new Event());
            assertEquals("Standing (No Key Held)", sprint.modeText);
        } finally {
            mc.aGP = null;
        }
    }

    @Test
    void targetDisplayShowsLivingTargetsAndWidensForLongNames() throws Exception {
        Minecraft mc = Game.start();
        TargetDisplay display = new TargetDisplay();
        mc.aGP = new a_2();
        try {
            k target = new k();
            target.name = "A long target name";
            target.health = 10;
            mc.aGR = target;
            display.onTick();
            assertSame(target, display.target);
            // The name of 18 characters is what makes the panel wider.
            assertTrue(display.extraWidth > 0, "the first tick draws the 125 wide panel");
            target.name = "Z";
            display.onTick();
            // A one-letter name brings extraWidth back to 0, so the width follows the current name
            // on each tick.
            assertEquals(0, display.extraWidth);

            // A new display is used so that no target carries over from the first one.
            TargetDisplay other = new TargetDisplay();
            mc.aGR = new j();
            other.onTick();
            // A j in mc.aGR is not taken as the target.
            assertNull(other.target);
        } finally {
            mc.aGP = null;
            mc.aGR = null;
        }
    }
}
