/*
 * Drives one ModuleScreen session end to end. It checks that the list matches the module manager's
 * modules and that a click on the first row toggles that module. Typing "sprint" must filter the
 * list to one module and clamp the scroll, and a backspace must edit the search. Two clicks on the
 * left side then open ConfigScreen and TextureScreen in turn.
 */
package app.gui.modules;

import app.client.api.feature.ModuleInfo;
import app.client.impl.gui.config.ConfigScreen;
import app.client.impl.gui.texture.TextureScreen;
import client.core.Client;
import client.core.Game;

import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

import static org.junit.jupiter.api.Assertions.*;

class ModuleScreenTest {

    @Test
    void listsFiltersTogglesAndOpensTheSideScreens() throws Exception {
        Minecraft mc = Game.start();
        ModuleScreen screen = new ModuleScreen();
        mc.a(screen);
        screen.a(0, 0, 0);
        assertEquals(Client.moduleManager.getModules(), screen.filteredModules);

        // The first row sits 60 below the panel top, scrolled up by 7.
        ModuleInfo first = screen.filteredModules.get(0);
        boolean was = first.isEnabled();
        // The extra 5 puts the click inside the first row rather than on its top edge.
        screen.click(screen.bo_2 / 2 - 170, screen.bp / 2 - 150 + 60 - 7 + 5, 0);
        assertNotEquals(was, first.isEnabled());
        // This flips the module back, so its state does not carry into other tests that share the
        // started game.
        first.toggle();

        for (char c : "sprint".toCharArray())
            screen.type(c, Keyboard.getKeyIndex(String.valueOf(c).toUpperCase()));
        // -1000 is far past any row, so the next frame has to clamp it.
        screen.scrollOffset = -1000;
        screen.a(0, 0, 0);
        assertEquals("sprint", screen.searchText);
        assertEquals("[Toggle Sprint]", screen.filteredModules.stream().map(ModuleInfo::getName).collect(Collectors.toList()).toString());
        // The same frame clamps the scroll to the one row that now matches.
        assertEquals(-60 + screen.bo_2 / 2 - 240, screen.scrollOffset, 0);
        // A backspace removes only the last character of the search text.
        screen.type('\b', Keyboard.KEY_BACK);
        screen.a(0, 0, 0);
        assertEquals("sprin", screen.searchText);

        // The buttons for ConfigScreen and TextureScreen share the x of bo_2 / 2 - 230 and sit 30
        // units apart.
        screen.click(screen.bo_2 / 2 - 230, screen.bp / 2, 0);
        assertTrue(mc.aGX instanceof ConfigScreen);
        // The screen is shown again because the first click left a ConfigScreen in mc.aGX.
        mc.a(screen);
        screen.click(screen.bo_2 / 2 - 230, screen.bp / 2 + 30, 0);
        assertTrue(mc.aGX instanceof TextureScreen);
        mc.aGX.a(0, 0, 0);
        mc.a(null);
    }
}
