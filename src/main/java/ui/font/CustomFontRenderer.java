/*
 * Renders TrueType text with a Slick `UnicodeFont` whose glyphs are rasterised at the current GUI
 * scale. Drawing scales the GL matrix down by that same factor, so callers work in scaled GUI
 * coordinates. The first `drawString` strips the listed formatting codes. If the GUI scale has
 * changed, it rebuilds the glyph cache before drawing. The width, height and centring helpers
 * divide the pixel measurements back by the scale.
 */
package ui.font;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontFormatException;
import java.io.IOException;
import java.io.InputStream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.UnicodeFont;
import org.newdawn.slick.font.effects.ColorEffect;

public class CustomFontRenderer {

    private int fontSize;
    private int guiScale;

    private Font font;

    private UnicodeFont ttfFont;

    private String[] colorCodes = { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "n", "o", "p", "q", "r", "s", "t", "u"};

    /**
     * The point size is `size * guiScale / 2`. For example, size 20 at GUI scale 3 gives 30-point
     * glyphs, which the 1/3 draw scale turns back into 10 GUI units. Only ASCII glyphs are loaded,
     * in white, so colour comes from the draw call.
     */
    public CustomFontRenderer(ResourceLocation loc, int size) {

        GL11.glPushMatrix();

        try (InputStream is = Minecraft.AD().AV().u(loc).getInputStream()) {
            font = Font.createFont(Font.TRUETYPE_FONT, is);
        } catch (IOException | FontFormatException e) {
            e.printStackTrace();
        }

        ScaledResolution res = new ScaledResolution(Minecraft.AD());
        guiScale = res.Gc();

        fontSize = size;

        ttfFont = new UnicodeFont(font.deriveFont((float) size * guiScale / 2f));

        try {
            ttfFont.addAsciiGlyphs();
            ttfFont.getEffects().add(new ColorEffect(Color.white));
            ttfFont.loadGlyphs();
        } catch (SlickException slickException) {
            slickException.printStackTrace();
        }

        GL11.glPopMatrix();
    }

    public void drawString(String text, float x, float y, int color) {

        ScaledResolution res = new ScaledResolution(Minecraft.AD());

        // The sentinel marks "nothing stripped". If no code is found, it stays unchanged and the
        // untouched `text` is drawn instead.
        String finalText = "Could not retreive font rendering information";

        // Each entry is appended to the same two-character prefix and every occurrence is removed.
        // `finalText` tracks the text after the latest removal, so it ends up with all matched
        // codes stripped.
        for(String tag : colorCodes) {
            if (text.contains("\u00c2\u00a7" + tag)) {
                text = text.replace("\u00c2\u00a7" + tag, "");
                finalText = text;
            }
        }

        // Rebuild the font when the GUI scale has changed
        if (res.Gc() != guiScale) {
            guiScale = res.Gc();

            ttfFont = new UnicodeFont(font.deriveFont((float) fontSize * guiScale / 2f));

            try {
                ttfFont.addAsciiGlyphs();
                ttfFont.getEffects().add(new ColorEffect(java.awt.Color.white));
                ttfFont.loadGlyphs();
            } catch (org.newdawn.slick.SlickException slickException) {
                slickException.printStackTrace();
            }
        }

        // Positions are multiplied here because the matrix is scaled by `1/guiScale` below. For
        // example, x=10 at scale 2 becomes 20 font pixels and lands back at 10 on screen.
        x *= guiScale;
        y *= guiScale;

        org.newdawn.slick.Color slickColor = new org.newdawn.slick.Color(color);

        GlStateManager.JQ();

        GlStateManager.c(1.0 / guiScale, 1.0 / guiScale, 1.0);

        // Slick's `Color(int)` components are read and divided by 255 to set the GL colour. The
        // same `slickColor` is also passed to the font.
        GlStateManager.f(slickColor.getRed() / 255.0F, slickColor.getGreen() / 255.0F, slickColor.getBlue() / 255.0F, slickColor.getAlpha() / 255.0F);

        GlStateManager.Js();

        GL11.glEnable(GL11.GL_BLEND);

        GlStateManager.aM(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

        if (!finalText.equals("Could not retreive font rendering information")) {
            ttfFont.drawString(x, y, finalText.replace("Dif iculty:", "Difficulty"), slickColor);
        } else {
            ttfFont.drawString(x, y, text.replace("Dif iculty:", "Difficulty"), slickColor);
        }

        GlStateManager.f(1, 1, 1, 1);
        GlStateManager.iz(0);

        GL11.glEnable(GL11.GL_TEXTURE_2D);

        GlStateManager.JR();
    }

    /**
     * Draws a black copy offset one unit right and down first, so the coloured text is painted on
     * top of it as a shadow.
     */
    public void drawString(String text, int x, int y, int color) {

        drawString(text, x + 1.0F, y + 1.0F, Color.black.getRGB());
        drawString(text, (float) x, (float) y, color);
    }

    public int getStringWidth(String text) {

        // Integer division truncates. For example, 45 font pixels at scale 2 reports 22.
        return ttfFont.getWidth(text) / guiScale;
    }

    public int getStringHeight(String text) {
        return ttfFont.getHeight(text) / guiScale;
    }

    /**
     * Goes through the float overload, so no shadow is drawn. The half width uses integer division
     * before the float cast.
     */
    public void drawCenteredString(String text, int x, int y, int color) {

        drawString(text, (float) (x - this.getStringWidth(text) / 2), (float) y, color);
    }

    /**
     * Goes through the int overload, which draws the one-unit black shadow before the text.
     */
    public void drawCenteredStringWithShadow(String text, int x, int y, int color) {

        drawString(text, x - this.getStringWidth(text) / 2, y, color);
    }

}
