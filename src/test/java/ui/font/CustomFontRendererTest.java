package ui.font;

import client.core.Game;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

import java.nio.ByteBuffer;

import org.junit.jupiter.api.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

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
        assertEquals(plain, drawn(small, "\u00c2\u00a7aA\u00c2\u00a7cB"), "every code is left out");
    }

    private static ByteBuffer drawn(CustomFontRenderer renderer, String text) {
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GL11.glOrtho(0, 427, 240, 0, -1, 1);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
        renderer.drawString(text, 1f, 1f, 0xffffff);
        ByteBuffer pixels = BufferUtils.createByteBuffer(100 * 40 * 3);
        GL11.glReadPixels(0, 480 - 40, 100, 40, GL11.GL_RGB, GL11.GL_UNSIGNED_BYTE, pixels);
        return pixels;
    }
}
