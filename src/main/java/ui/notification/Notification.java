/*
 * Describes one timed on-screen message with a type-based colour and title prefix. Its timeline
 * runs from `start()` through a fade-in window, the display duration and a fade-out window.
 * `render` reads the current time to pick an animation phase and widens a rounded themed box
 * around the title and info text in proportion to `animationProgress`.
 */
package ui.notification;

import app.client.api.util.RenderUtil;
import mod.client.systems.theme.AccentTheme;
import client.core.Client;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class Notification {

    public enum NotificationType {
        INFO, WARNING, ERROR;
    }

    private static Minecraft mc = Minecraft.AD();

    public String title, info;
    public NotificationType type;
    public long startTime;
    public long duration;
    public final long fadeInTime = 250;
    public final long fadeOutTime = 250;
    public float animationProgress;
    int mouseX;
    int mouseY;

    public Notification(String title, String info, NotificationType type, long duration) {
        this.title = title;
        this.info = info;
        this.type = type;
        this.duration = duration;
        animationProgress = 0;
    }

    public void start() {
        this.startTime = System.currentTimeMillis();
    }

    public boolean isVisible() {
        // Visibility covers the whole timeline. For example, with duration 3000 the notification
        // stays visible for 3500 ms after `start`.
        if (System.currentTimeMillis() < this.startTime + this.duration + this.fadeInTime + this.fadeOutTime) {
            return true;
        }
        return false;
    }

    public boolean isFadingIn(){
        // Rearranged, this is `now - startTime < fadeInTime`, so it is true for the first 250 ms
        // only.
        if (System.currentTimeMillis() - this.startTime - this.duration - this.fadeInTime < -this.duration)
            return true;

        return false;
    }

    public boolean isFadingOut(){
        // This is true once `now - startTime` exceeds `duration + fadeInTime`. With duration 3000,
        // that is after 3250 ms.
        if (System.currentTimeMillis() - this.startTime - this.duration - this.fadeInTime > 0)
            return true;

        return false;
    }

    public void render() {
        GlStateManager.JQ();

        AccentTheme theme = Client.getAccentTheme();

        ScaledResolution sr = new ScaledResolution(mc);
        int left = sr.FY();
        int right = sr.FY();
        int top = sr.FZ() - 70;
        int bottom = sr.FZ() - 30;
        int color, stringWidth_title, stringWidth_info;

        // The prefix is written back into `title`, and the `contains` check stops it being added
        // again on later frames.
        if (type.equals(NotificationType.ERROR)) {
            if (!this.title.contains("ERROR"))
                this.title = "ERROR: " + this.title;
            color = Color.RED.getRGB();
        } else if (type.equals(NotificationType.WARNING)) {
            if (!this.title.contains("WARNING"))
                this.title = "WARNING: " + this.title;
            color = Color.ORANGE.getRGB();
        } else {
            if (!this.title.contains("INFO"))
                this.title = "INFO: " + this.title;
            color = Color.WHITE.getRGB();
        }

        stringWidth_title = mc.aGV.br(title);
        stringWidth_info = mc.aGV.br(info);

        // Progress moves by 0.05 per `render` call rather than per millisecond, so a full fade
        // takes about 20 frames. Any frame between the two fades snaps it to 1.
        if (this.isFadingIn()) {
            if (this.animationProgress < 1)
                this.animationProgress += 0.05f;
        } else if (this.isFadingOut()) {
            if (this.animationProgress > 0)
                this.animationProgress -= 0.05f;
        } else {
            this.animationProgress = 1;
        }

        // For example, with text widths 80 and 60 and progress 0.5, this gives `(int)(0.5 * 90) =
        // 45` units.
        final int animationWidth = (int) (this.animationProgress * (Math.max(stringWidth_info, stringWidth_title) + 10));

        boolean mouseOverX = mouseX >= left - animationWidth - 5 - 1 && mouseX <= right + 11 + animationWidth;
        boolean mouseOverY = mouseY >= top - 1 && mouseY <= bottom + 1;
        // While the left button is held inside the box bounds, which are computed from `mouseX`
        // and `mouseY`, the whole draw block is skipped for that frame.
        boolean enabled = mouseOverX && mouseOverY && Mouse.isButtonDown(0);

        if (!enabled) {
            RenderUtil.drawRoundedGradientRect(left - animationWidth - 5 - 1, top - 1, right + 11 + animationWidth, 50f, 8, theme.getPrimaryColor(), theme.getSecondaryColor(), theme.getTertiaryColor(), theme.getPrimaryColor());
            mc.aGV.d(title, left - animationWidth, top + 5, color);
            mc.aGV.d(info, left - animationWidth, bottom - 15, -1);
            GlStateManager.av();

            GlStateManager.Jy();
            GlStateManager.q(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, 1, 0);
            GlStateManager.Jq();

            GlStateManager.JR();

            GlStateManager.f(1.0F, 1.0F, 1.0F, 1.0F);

            GlStateManager.Js();

            GlStateManager.Dc();
        }
    }
}
