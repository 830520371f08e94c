/*
 * Three tests on the client started by Game.start. The first checks what init builds and that
 * shutdown saves the accent theme. The second checks that EventManager calls each handler once per
 * registered object, only for handlers whose parameter accepts the event, and stops after
 * unregister. The third checks that a tick applies fullbright to mc.aHi.bMe and that a press of
 * the bNL key opens ModuleScreen, except while a g is shown.
 */
package client.core;

import mod.client.systems.config.ThemeConfig;
import mod.client.systems.event.EventHandler;
import mod.client.systems.event.EventManager;
import mod.client.systems.event.events.Event;
import mod.client.systems.render.Renderer;
import mod.client.systems.theme.AccentTheme;
import app.gui.modules.ModuleScreen;

import java.awt.Color;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.client.Minecraft;
import net.minecraft.client.c.g;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ClientTest {

    @Test
    void initBuildsTheClientAndShutdownSavesTheTheme() throws Exception {
        Game.start();
        // These indexes come from the index that Game.start serves through Main.serveIndex.
        assertEquals(Arrays.asList("Default", "Faithful"), Client.packRepository.getIndexes());
        assertTrue(Client.smallFont.getStringWidth("modules") > 0);
        assertEquals(3, Client.moduleManager.getModules().size());
        assertEquals(AccentTheme.defaultTheme().getPrimaryColor(), Client.getAccentTheme().getPrimaryColor());

        Renderer renderer = Client.renderer;
        // An all-red primary makes the saved theme distinguishable from the default one.
        AccentTheme red = new AccentTheme(Color.RED, Color.RED, Color.RED, Color.BLACK, Color.BLACK, Color.BLACK, Color.WHITE, Color.GRAY);
        Client.setAccentTheme(red);
        try {
            // shutdown writes the theme, and ThemeConfig.load reads it back from disk.
            Client.getInstance().shutdown();
            assertEquals(Color.RED, ThemeConfig.load().getPrimaryColor());
        } finally {
            // The default theme and a started renderer are put back so that later tests sharing
            // the game see the usual state.
            Client.setAccentTheme(AccentTheme.defaultTheme());
            renderer.start();
        }
    }

    /**
     * Counts the events it receives. onString must never run, because a String parameter does not
     * accept an Event.
     */
    static class Listener {
        final AtomicInteger events = new AtomicInteger();

        @EventHandler
        private void on(Event event) {
            events.incrementAndGet();
        }

        @EventHandler
        private void onString(String notAnEvent) {
            fail("called with an event its parameter does not accept");
        }
    }

    @Test
    void registeredHandlersReceiveEventsUntilUnregistered() {
        Listener listener = new Listener();
        EventManager.register(listener);
        // Registering the same listener twice still gives one delivery per event, as the count of
        // 1 shows.
        EventManager.register(listener);
        EventManager.call(new Event());
        assertEquals(1, listener.events.get());
        // After unregister, the count stays at 1.
        EventManager.unregister(listener);
        EventManager.call(new Event());
        assertEquals(1, listener.events.get());
    }

    @Test
    void tickAppliesFullbrightAndTheClientKeyOpensTheModuleScreen() throws Exception {
        Minecraft mc = Game.start();
        // bMe is preset to 1.0, which a tick with fullbright off leaves as it is and with
        // fullbright on sets to 10000.
        mc.aHi.bMe = 1.0f;
        mc.runTick();
        assertEquals(1.0f, mc.aHi.bMe);
        Client.moduleManager.fullbright.toggle();
        try {
            mc.runTick();
            assertEquals(10000f, mc.aHi.bMe);
        } finally {
            // Fullbright is switched back off even if the assertion fails.
            Client.moduleManager.fullbright.toggle();
        }

        mc.a(new g());
        // The key is pressed and released before runTick, so the tick has to pick up the press
        // after the fact.
        mc.aHi.bNL.setKeyState(true);
        mc.aHi.bNL.setKeyState(false);
        mc.runTick();
        assertTrue(mc.aGX instanceof g, "the key is ignored while chat is open");

        mc.a(null);
        // With no screen shown, the same press and release opens ModuleScreen.
        mc.aHi.bNL.setKeyState(true);
        mc.aHi.bNL.setKeyState(false);
        mc.runTick();
        assertTrue(mc.aGX instanceof ModuleScreen);
        mc.a(null);
    }
}
