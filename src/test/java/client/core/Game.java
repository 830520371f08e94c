package client.core;

import java.awt.Robot;
import java.awt.event.InputEvent;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.main.Main;

import org.lwjgl.BufferUtils;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;

/**
 * Plays the game's part for the tests: a GL window (under Xvfb in CI), a game directory of its
 * own, a pack index served on this machine, and the client started once.
 */
public class Game {

    public static Minecraft start() throws Exception {
        if (!Display.isCreated()) {
            Display.setDisplayMode(new DisplayMode(854, 480));
            Display.create();
            Main.serveIndex();
            File dir = Files.createTempDirectory("game").toFile();
            Minecraft.AD().mcDataDir = dir;
            Client.getInstance().init();
        }
        return Minecraft.AD();
    }

    public interface MouseHandler {
        void handleMouseInput() throws Exception;
    }

    /**
     * Plays the game's input loop on real X events: at a point of the scaled screen, turns the
     * wheel down by notches (button -1) or clicks a button that many times, then hands each event
     * LWJGL reads to the screen.
     */
    public static void mouse(int x, int y, int button, int times, MouseHandler screen) throws Exception {
        Robot robot = new Robot();
        int scale = new ScaledResolution(Minecraft.AD()).Gc();
        robot.mouseMove(Display.getX() + x * scale + scale / 2, Display.getY() + y * scale + scale / 2);
        for (int i = 0; i < times; i++) {
            if (button < 0) {
                robot.mouseWheel(1);
            } else {
                robot.mousePress(InputEvent.getMaskForButton(button + 1));
                robot.mouseRelease(InputEvent.getMaskForButton(button + 1));
            }
        }
        robot.delay(200);
        Display.processMessages();
        while (Mouse.next())
            screen.handleMouseInput();
    }

    /**
     * Draws on a black area of width by height units, one pixel each, at the window's bottom left,
     * and reads it back as RGB bytes, row by row from the bottom.
     */
    public static ByteBuffer pixels(int width, int height, Runnable draw) {
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GL11.glOrtho(0, width, height, 0, -1, 1);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glViewport(0, 0, width, height);
        GL11.glClearColor(0, 0, 0, 1);
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
        draw.run();
        ByteBuffer pixels = BufferUtils.createByteBuffer(width * height * 3);
        GL11.glReadPixels(0, 0, width, height, GL11.GL_RGB, GL11.GL_UNSIGNED_BYTE, pixels);
        return pixels;
    }
}
