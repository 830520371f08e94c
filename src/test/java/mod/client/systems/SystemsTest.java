/*
 * Checks two failure paths. PackRepository.downloadIndexes must throw IOException both with the
 * URL property unset and when a local HTTP server answers the path with an error, and in the
 * second case the index list stays empty. ThemeConfig.load must return the default theme when
 * theme.json does not parse. Each test puts back the shared state it changes.
 */
package mod.client.systems;

import client.core.Game;
import com.sun.net.httpserver.HttpServer;
import mod.client.systems.config.ThemeConfig;
import mod.client.systems.pack.repository.PackRepository;
import mod.client.systems.theme.AccentTheme;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class SystemsTest {

    @Test
    void packIndexDownloadFailsWithoutAUrlOrOnAnErrorAnswer() throws Exception {
        Game.start();
        // The current value is saved so the finally block can restore it for the other tests.
        String url = System.getProperty(PackRepository.URL_PROPERTY);
        // Port 0 picks a free loopback port. The server has no contexts, so every path is answered
        // with 404.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.start();
        try {
            System.clearProperty(PackRepository.URL_PROPERTY);
            // With no URL property set, downloadIndexes fails before any request is made.
            assertThrows(IOException.class, () -> new PackRepository().downloadIndexes());
            System.setProperty(PackRepository.URL_PROPERTY, "http://localhost:" + server.getAddress().getPort() + "/missing");
            PackRepository repository = new PackRepository();
            assertThrows(IOException.class, repository::downloadIndexes);
            // A failed download leaves the index list empty rather than partly filled.
            assertTrue(repository.getIndexes().isEmpty());
        } finally {
            server.stop(0);
            System.setProperty(PackRepository.URL_PROPERTY, url);
        }
    }

    @Test
    void anUnreadableThemeFileLoadsTheDefault() throws Exception {
        Minecraft mc = Game.start();
        File saved = mc.mcDataDir;
        // A fresh data directory keeps the game's real theme file untouched, and load reads
        // repel/theme.json under it.
        mc.mcDataDir = Files.createTempDirectory("theme").toFile();
        try {
            File file = new File(mc.mcDataDir, "repel/theme.json");
            file.getParentFile().mkdirs();
            // Writes malformed JSON so that parsing fails.
            Files.write(file.toPath(), "{not json".getBytes(StandardCharsets.UTF_8));
            assertEquals(AccentTheme.defaultTheme().getPrimaryColor(), ThemeConfig.load().getPrimaryColor());
        } finally {
            mc.mcDataDir = saved;
        }
    }
}
