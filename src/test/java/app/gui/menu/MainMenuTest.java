/*
 * Checks MainMenu's five buttons with a fresh menu each round. A click on each of the first four
 * leaves mc.aGX as an instance of the class in opened, and the fifth clears mc.running.
 */
package app.gui.menu;

import client.core.Game;

import net.minecraft.client.Minecraft;
import net.minecraft.client.c.ah;
import net.minecraft.client.c.al;
import net.minecraft.client.c.bf;
import net.minecraft.client.c.d_2;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class MainMenuTest {

    @Test
    void eachButtonOpensItsScreenOrQuits() throws Exception {
        Minecraft mc = Game.start();
        Class<?>[] opened = {bf.class, bf.class, ah.class, al.class};
        for (int i = 0; i < 5; i++) {
            MainMenu menu = new MainMenu();
            mc.a(menu);
            // getButtons is read after this call, and the test expects exactly five entries.
            menu.a(0, 0, 0);
            assertEquals(5, menu.getButtons().size());
            d_2 button = menu.getButtons().get(i);
            // The click lands one unit inside the button's top-left corner.
            menu.click(button.x + 1, button.y + 1, 0);
            if (i < 4)
                assertSame(opened[i], mc.aGX.getClass());
            else
                assertFalse(mc.running);
        }
        // The fifth click cleared running; it is set back because Game.start hands every test the
        // same Minecraft instance.
        mc.running = true;
        mc.a(null);
    }
}
