/*
 * Each public method ends in the nine-argument drawRoundedGradientRect. It traces the outline as
 * one convex polygon of four quarter arcs and lets smooth shading blend the corner colours across
 * it. The GL enable, blend and shade state it changes is saved before the draw and restored after.
 */
package app.client.api.util;

import java.awt.Color;

import org.lwjgl.opengl.GL11;

/**
 * Rounded rectangles in GUI units, filled with one colour or with a colour per corner (top left,
 * top right, bottom right, bottom left) blended across.
 */
public class RenderUtil {

    public static void drawRoundedRect(float x, float y, float width, float height, float radius, Color color) {
        // Passing the same colour to all four corners gives a flat fill.
        drawRoundedGradientRect(x, y, width, height, radius, color, color, color, color);
    }

    /**
     * Blends from top to bottom.
     */
    public static void drawRoundedGradientRect(float x, float y, float width, float height, float radius, Color top, Color bottom) {
        // The top colour goes to both upper corners and the bottom colour to both lower ones, in
        // the order top left, top right, bottom right, bottom left.
        drawRoundedGradientRect(x, y, width, height, radius, top, top, bottom, bottom);
    }

    public static void drawRoundedCornerGradientRect(float x, float y, float width, float height, float radius,
                                                     Color topLeft, Color topRight, Color bottomRight, Color bottomLeft) {
        drawRoundedGradientRect(x, y, width, height, radius, topLeft, topRight, bottomRight, bottomLeft);
    }

    public static void drawRoundedGradientRect(float x, float y, float width, float height, float radius,
                                               Color topLeft, Color topRight, Color bottomRight, Color bottomLeft) {
        // The radius is kept between 0 and half the shorter side: a 100 by 20 box asked for radius
        // 15 gets 10, so opposite arcs meet but never cross.
        radius = Math.max(0, Math.min(radius, Math.min(width, height) / 2));
        // Arc centres run clockwise on screen from the top right, each sitting radius in from both
        // edges of its corner.
        float[][] centres = {{x + width - radius, y + radius}, {x + width - radius, y + height - radius},
                {x + radius, y + height - radius}, {x + radius, y + radius}};
        // Reordered to line up with centres, so each arc takes its own corner's colour.
        Color[] colors = {topRight, bottomRight, bottomLeft, topLeft};
        // Saves the enable flags, blend function and shade model changed below; the current colour
        // is not among them, hence the reset after the pop.
        GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_COLOR_BUFFER_BIT | GL11.GL_LIGHTING_BIT);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glShadeModel(GL11.GL_SMOOTH);
        GL11.glBegin(GL11.GL_POLYGON);
        for (int corner = 0; corner < 4; corner++) {
            Color c = colors[corner];
            GL11.glColor4f(c.getRed() / 255f, c.getGreen() / 255f, c.getBlue() / 255f, c.getAlpha() / 255f);
            // Corner 0 sweeps from -90 to 0 degrees, which, with y growing downward, runs from the
            // top edge to the right edge. Each arc has seven points 15 degrees apart, 28 in all.
            // With radius 0, each arc collapses to its corner point and a plain rectangle remains.
            for (int degree = corner * 90 - 90; degree <= corner * 90; degree += 15) {
                double angle = Math.toRadians(degree);
                GL11.glVertex2d(centres[corner][0] + Math.cos(angle) * radius, centres[corner][1] + Math.sin(angle) * radius);
            }
        }
        GL11.glEnd();
        GL11.glPopAttrib();
        // Leaves white so later textured drawing is not tinted by the last corner's colour.
        GL11.glColor4f(1, 1, 1, 1);
    }
}
