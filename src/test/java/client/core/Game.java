package client.core;

import com.sun.net.httpserver.HttpServer;
import mod.client.systems.pack.repository.PackRepository;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;

/**
 * Plays the game's part for the tests: a GL window (under Xvfb in CI), a game directory of its
 * own, a pack index served on this machine, and the client started once.
 */
public class Game {

    public static final String INDEX = "[\"Default\",\"Faithful\"]";

    public static Minecraft start() throws Exception {
        if (!Display.isCreated()) {
            Display.setDisplayMode(new DisplayMode(854, 480));
            Display.create();
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/index.json", exchange -> {
                byte[] body = INDEX.getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            });
            server.start();
            System.setProperty(PackRepository.URL_PROPERTY, "http://localhost:" + server.getAddress().getPort() + "/index.json");
            File dir = Files.createTempDirectory("game").toFile();
            Minecraft.AD().mcDataDir = dir;
            Client.getInstance().init();
        }
        return Minecraft.AD();
    }
}
