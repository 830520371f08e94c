package client.core;

import java.io.File;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;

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
}
