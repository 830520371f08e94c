/*
 * Reads and writes the accent theme with Gson, falling back to the default theme whenever the file
 * is absent, empty or unreadable.
 */
package mod.client.systems.config;

import com.google.gson.Gson;
import mod.client.systems.theme.AccentTheme;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;

/**
 * Keeps the accent theme as JSON in repel/theme.json under the game directory.
 */
public class ThemeConfig {

    private static final Gson gson = new Gson();

    static File file() {
        return new File(Minecraft.AD().mcDataDir, "repel/theme.json");
    }

    public static AccentTheme load() {
        File file = file();
        if (file.isFile()) {
            try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
                AccentTheme theme = gson.fromJson(reader, AccentTheme.class);
                // fromJson returns null for an empty file, which falls through to the default.
                if (theme != null)
                    return theme;
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
            }
        }
        return AccentTheme.defaultTheme();
    }

    public static void save(AccentTheme theme) {
        File file = file();
        // Creates the repel folder on the first save; a write failure is only printed, never
        // thrown.
        file.getParentFile().mkdirs();
        try (Writer writer = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
            gson.toJson(theme, writer);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
