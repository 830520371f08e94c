package client.core;

import java.awt.Robot;
import java.awt.event.InputEvent;
import java.io.File;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.main.Main;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;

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
}
