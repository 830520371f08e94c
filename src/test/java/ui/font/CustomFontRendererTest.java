/*
 * Loads a TrueType font at sizes 20 and 70 and checks that CustomFontRenderer measures text
 * consistently. Width grows with the text and the size, and height in GUI units stays within 1
 * when the display, and with it the GUI scale, changes. Pixel buffers from drawString are compared
 * to show that formatting codes are not drawn.
 */
package ui.font;

import client.core.Game;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

import java.nio.ByteBuffer;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class CustomFontRendererTest {

    @Test
    void sizesGrowWithTextAndFontSize() throws Exception {
        Minecraft mc = Game.start();
        ResourceLocation ttf = new ResourceLocation("repel/font/Greycliff.ttf");
        CustomFontRenderer small = new CustomFontRenderer(ttf, 20), large = new CustomFontRenderer(ttf, 70);
        assertTrue(small.getStringWidth("modules") > small.getStringWidth("mod"));
        assertTrue(large.getStringWidth("mod") > small.getStringWidth("mod"));
        assertTrue(large.getStringHeight("mod") > small.getStringHeight("mod"));
        assertEquals(0, small.getStringWidth(""));
        int height = small.getStringHeight("Hello");
        // The display is set back in finally so later tests see 854 × 480 again.
        mc.displayWidth = 1280;
        mc.displayHeight = 720;
        try {
            assertEquals(height, new CustomFontRenderer(ttf, 20).getStringHeight("Hello"), 1, "GUI units at GUI scale 3 as at 2");
        } finally {
            mc.displayWidth = 854;
            mc.displayHeight = 480;
        }
        small.drawString("mod", 1, 1, 0xffffff);
        small.drawCenteredString("mod", 50, 1, 0xffffff);

        ByteBuffer plain = drawn(small, "AB");
        assertNotEquals(drawn(small, ""), plain);
        // Text with formatting codes in it must give the same pixels as the plain letters.
        assertEquals(plain, drawn(small, "\u00c2\u00a7aA\u00c2\u00a7cB"), "every code is left out");
    }

    private static ByteBuffer drawn(CustomFontRenderer renderer, String text) {
        // Renders into a 100 × 40 buffer and returns its pixels.
        return Game.pixels(100, 40, () -> renderer.drawString(text, 1f, 1f, 0xffffff));
    }
}
