/* Stand-in for the game's start (net.minecraft.client.main.Main): opens a GL window, serves a pack index on this machine, then runs the mod as the game would and prints each step. */
package net.minecraft.client.main;

import app.client.api.feature.ModuleInfo;
import app.gui.menu.MainMenu;
import client.core.Client;
import com.sun.net.httpserver.HttpServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import mod.client.systems.pack.repository.PackRepository;
import net.minecraft.client.Minecraft;
import net.minecraft.client.b.a_2;
import net.minecraft.client.c.d_2;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.g.k;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;
import ui.notification.Notification;
import ui.notification.NotificationQueue;

public class Main {
	/**
	 * The args are ignored, while the game's Main parses launch options such as the game directory
	 * and user name from them; here the game directory comes from the minecraft.gameDir property
	 * that Minecraft reads. It also does not enter the game's loop until shutdown. It plays a
	 * fixed script instead: four main-menu buttons, one key press, then twenty ticks and frames.
	 */
	public static void main(String[] args) throws Exception {
		Minecraft mc = Minecraft.AD();
		Display.setDisplayMode(new DisplayMode(mc.displayWidth, mc.displayHeight));
		Display.create();
		HttpServer index = serveIndex();

		Client.getInstance().init();
		System.out.println("Client started: packs " + Client.packRepository.getIndexes() + ", theme loaded from " + mc.mcDataDir);

		for (int i = 1; i < 5; i++) {
			MainMenu menu = new MainMenu();
			mc.a(menu);
			frame(mc, false);
			d_2 button = menu.getButtons().get(i);
			System.out.println("Main menu: pressed " + button.label);
			menu.click(button.x + 1, button.y + 1, 0);
			System.out.println(i < 4 ? "  opened " + mc.aGX.getClass().getName() : "  quit requested: running = " + mc.running);
		}

		mc.a(null);
		mc.aHi.bNL.setKeyState(true);
		mc.aHi.bNL.setKeyState(false);
		mc.runTick();
		System.out.println("Client key: opened " + mc.aGX.getClass().getName());
		for (ModuleInfo module : Client.moduleManager.getModules())
			System.out.println("  module " + module.getName() + " (" + module.getCategory() + ") enabled = " + module.isEnabled());

		a_2 player = new a_2();
		mc.aGP = mc.player = player;
		k target = new k();
		target.name = "Zombie";
		target.health = 12;
		target.bZo = 3;
		mc.aGR = target;
		mc.aHi.bLu.setKeyState(true);
		Client.moduleManager.targetDisplay.setEnabled(true);
		NotificationQueue.enqueue(new Notification("Started", Client.clientName + " " + Client.version, Notification.NotificationType.INFO, 100));
		for (int i = 0; i < 20; i++) {
			if (i == 5) mc.aGR = null;
			frame(mc, true);
		}
		System.out.println("Ran 20 ticks and frames, the player moving forward and looking at " + target.o() + " for 5 ticks");
		System.out.println("HUD: sprint text \"" + field(Client.moduleManager.toggleSprint, "modeText") + "\", sprinting = " + player.sprinting);
		k shown = (k) field(Client.moduleManager.targetDisplay, "target");
		System.out.println("HUD: target " + shown.o() + ", health " + shown.WJ() + " of " + shown.WQ());

		Client.getInstance().shutdown();
		System.out.println("Client stopped: theme saved to " + new java.io.File(mc.mcDataDir, "repel/theme.json"));
		index.stop(0);
		Display.destroy();
	}

	/** Serves a pack index of two packs on this machine and points the pack repository setting at it. */
	public static HttpServer serveIndex() throws java.io.IOException {
		HttpServer index = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		index.createContext("/index.json", exchange -> {
			byte[] body = "[\"Default\",\"Faithful\"]".getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		index.start();
		System.setProperty(PackRepository.URL_PROPERTY, "http://localhost:" + index.getAddress().getPort() + "/index.json");
		return index;
	}

	/** The value a HUD module keeps in one of its fields. */
	private static Object field(Object module, String name) throws ReflectiveOperationException {
		java.lang.reflect.Field field = module.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(module);
	}

	/** Draws the open screen in GUI units, then with tick a game tick's HUD and notifications, and shows the frame. */
	private static void frame(Minecraft mc, boolean tick) {
		ScaledResolution res = new ScaledResolution(mc);
		GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		GL11.glOrtho(0, res.FY(), res.FZ(), 0, -1, 1);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		if (mc.aGX != null) mc.aGX.a(0, 0, 0);
		if (tick) mc.runTick();
		Display.update();
	}
}
