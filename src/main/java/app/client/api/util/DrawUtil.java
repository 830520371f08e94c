package app.client.api.util;

import org.lwjgl.opengl.GL11;

public class DrawUtil {

    /**
     * Sets the GL state that the client's screens draw with: alpha blending and smooth lines.
     */
    public static void setup() {
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glHint(GL11.GL_LINE_SMOOTH_HINT, GL11.GL_NICEST);
    }
}
