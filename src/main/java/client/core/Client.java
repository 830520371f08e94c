/*
 * Manages the client's lifecycle through the shared static `instance` and a set of static
 * subsystem fields, which other code reads directly once `init` has run. `init` builds those
 * subsystems in a fixed order while pack index downloading runs on a background thread, and it
 * only returns after that download ends. After registering for events, `onEvent` applies per-event
 * checks. `shutdown` stops the renderer and persists the accent theme.
 */
package client.core;

import mod.client.systems.event.EventManager;
import mod.client.systems.event.EventHandler;
import mod.client.systems.event.events.Event;
import mod.client.systems.module.ModuleManager;
import mod.client.systems.pack.repository.PackRepository;
import mod.client.systems.pack.repository.PackManager;
import mod.client.systems.render.Renderer;
import mod.client.systems.effect.EffectManager;
import mod.client.systems.theme.AccentTheme;
import mod.client.systems.config.ThemeConfig;
import mod.client.systems.integration.Integration;
import mod.client.systems.gui.screen.ClientScreen;
import ui.font.CustomFontRenderer;

import java.io.IOException;
import java.util.concurrent.CompletableFuture;

import net.minecraft.client.c.g;
import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

public class Client {

    ResourceLocation location = null;

    public static String clientName = "Repel";
    public static String version = "v1.0.0";
    public static String[] authors = new String[]{"Jane Doe", "John Roe"};
    public static final Client instance = new Client();

    private static AccentTheme accentTheme;
    public static ModuleManager moduleManager;

    public static CustomFontRenderer smallFont;
    public static CustomFontRenderer largeFont;
    public static CustomFontRenderer mediumFont;
    public static PackRepository packRepository;
    public static PackManager packManager;
    public static Renderer renderer;
    public static EffectManager effects;

    public static Client getInstance() {
        if (instance == null)
            return new Client();
        return instance;
    }

    /**
     * Subsystems are created in sequence, and later steps can depend on earlier ones. For example,
     * `shutdown` later calls `renderer.stop()` and saves `accentTheme`, so `init` must have
     * completed before `shutdown` is called.
     */
    public void init() {
        System.out.println("Loading client..");
        packRepository = new PackRepository();
        packManager = new PackManager();
        effects = new EffectManager();

        System.out.println("Downloading pack repository indexes...");
        // The download runs on the common fork-join pool while fonts, integration, renderer,
        // modules and theme load on this thread. An `IOException` is only printed, so the future
        // still completes normally.
        CompletableFuture<Void> future = CompletableFuture.runAsync(() -> {
            try {
                packRepository.downloadIndexes();
            } catch (IOException e) {
                e.printStackTrace();
            }
        });

        EventManager.register(this);

        smallFont = new CustomFontRenderer(new ResourceLocation("repel/font/Greycliff.ttf"), 20);
        largeFont = new CustomFontRenderer(new ResourceLocation("repel/font/Greycliff.ttf"), 70);
        mediumFont = new CustomFontRenderer(new ResourceLocation("repel/font/Greycliff.ttf"), 35);
        try {
            Integration.init();
        } catch (com.a.a.b.a_2 e) {
            e.printStackTrace();
        }

        renderer = new Renderer();
        renderer.start();
        moduleManager = new ModuleManager();
        accentTheme = ThemeConfig.load();

        // This blocks until the index download finishes, so callers of `init` can rely on
        // `packRepository` having attempted its download. An unchecked exception thrown in the
        // task would surface here wrapped in a `CompletionException`.
        future.join();
    }

    /**
     * This runs for every dispatched `Event` regardless of its subtype. While the fullbright
     * module is enabled it re-assigns 10000 on each call. It constructs a new `ClientScreen`
     * whenever `Ql()` is true and `aGX` is neither a `g` nor an `e` instance.
     */
    @EventHandler
    private void onEvent(Event event) {
        if (moduleManager.fullbright.isEnabled())
            Minecraft.AD().aHi.bMe = 10000;
        if (((Minecraft.AD()).aHi.bNL.Ql()) && !(Minecraft.AD().aGX instanceof g) && !(Minecraft.AD().aGX instanceof net.minecraft.client.c.b.e)) {
            Minecraft.AD().a(new ClientScreen());
        }
    }

    /**
     * This requires a prior `init`, since it calls `stop()` on `renderer` and writes out whatever
     * theme `setAccentTheme` last stored.
     */
    public void shutdown() {
        renderer.stop();
        ThemeConfig.save(accentTheme);
    }

    public static AccentTheme getAccentTheme() {
        return accentTheme;
    }

    public static void setAccentTheme(AccentTheme accentTheme) {
        Client.accentTheme = accentTheme;
    }

}
