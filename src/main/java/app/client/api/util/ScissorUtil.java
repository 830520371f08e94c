package app.client.api.util;

import net.minecraft.client.Minecraft;
import net.minecraft.client.c.c_2;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.w.bl;

import org.lwjgl.opengl.GL11;

public class ScissorUtil {

    /**
     * Limits drawing to the box from (x1, y1) to (x2, y2) in GUI units; GL counts rows from the
     * bottom of the window in pixels.
     */
    public static void scissor(int x1, int y1, int x2, int y2) {
        Minecraft mc = Minecraft.AD();
        int scale = new ScaledResolution(mc).Gc();
        GL11.glScissor(x1 * scale, mc.displayHeight - y2 * scale, (x2 - x1) * scale, (y2 - y1) * scale);
    }

    public static void drawImage(bl image, int x, int y, int width, int height) {
        Minecraft.AD().AU().a(image);
        c_2.a(x, y, 0.0f, 0.0f, width, height, width, height);
    }
}
