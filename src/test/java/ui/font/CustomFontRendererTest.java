package ui.font;

import client.core.Game;

import net.minecraft.util.ResourceLocation;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class CustomFontRendererTest {

    @Test
    void sizesGrowWithTextAndFontSize() throws Exception {
        Game.start();
        ResourceLocation ttf = new ResourceLocation("repel/font/Greycliff.ttf");
        CustomFontRenderer small = new CustomFontRenderer(ttf, 20), large = new CustomFontRenderer(ttf, 70);
        assertTrue(small.getStringWidth("modules") > small.getStringWidth("mod"));
        assertTrue(large.getStringWidth("mod") > small.getStringWidth("mod"));
        assertTrue(large.getStringHeight("mod") > small.getStringHeight("mod"));
        assertEquals(0, small.getStringWidth(""));
        small.drawString("mod", 1, 1, 0xffffff);
        small.drawCenteredString("mod", 50, 1, 0xffffff);
    }
}
