/* Stand-in for the game's Minecraft (net.minecraft.client.Minecraft): the host is not here; called members only. */
package net.minecraft.client;

import net.minecraft.client.resources.SkinManager;
import net.minecraft.world.World;

public class Minecraft {
	private static Minecraft instance = new Minecraft();

	public World world;
	public net.minecraft.entity.Entity renderViewEntity;
	public java.net.Proxy proxy = java.net.Proxy.NO_PROXY;
	private final net.minecraft.client.renderer.texture.TextureManager textureManager = new net.minecraft.client.renderer.texture.TextureManager();
	private final SkinManager skinManager = new SkinManager();

	public int displayWidth = 854, displayHeight = 480;
	public java.io.File mcDataDir = new java.io.File(System.getProperty("minecraft.gameDir", "."));
	public boolean running = true;
	/** Settings, current screen, font renderer, player and the entity under the crosshair. */
	public net.minecraft.client.settings.GameSettings aHi = new net.minecraft.client.settings.GameSettings();
	public net.minecraft.client.settings.GameSettings gameSettings = aHi;
	public net.minecraft.client.c.av aGX;
	public net.minecraft.client.gui.FontRenderer aGV = new net.minecraft.client.gui.FontRenderer();
	public net.minecraft.client.b.a_2 aGP;
	public net.minecraft.entity.Entity aGR;
	private final net.minecraft.client.resources.ResourceManager resourceManager = new net.minecraft.client.resources.ResourceManager();

	public static Minecraft getMinecraft() { return instance; }
	public static Minecraft AD() { return instance; }

	/** Shows a screen (null closes it), sizing it to the scaled window and calling its init. */
	public void a(net.minecraft.client.c.av screen) {
		if (aGX != null) aGX.Y();
		aGX = screen;
		if (screen != null) {
			net.minecraft.client.gui.ScaledResolution res = new net.minecraft.client.gui.ScaledResolution(this);
			screen.a(this, res.FY(), res.FZ());
		}
	}

	public net.minecraft.client.multiplayer.ClientConnection connection;
	public net.minecraft.client.gui.IngameGui ingameGUI = new net.minecraft.client.gui.IngameGui();
	public net.minecraft.client.gui.FontRenderer fontRenderer = aGV;
	public net.minecraft.util.RayTraceResult objectMouseOver;
	/** The player, under its plain name. */
	public net.minecraft.client.b.a_2 player;

	public net.minecraft.client.multiplayer.ClientConnection getConnection() { return connection; }

	public void displayGuiScreen(net.minecraft.client.c.av screen) { a(screen); }

	/** Asks the game to stop after this tick. */
	public void Ah() { running = false; }

	/** One game tick: the mod's event, the open screen's update and the HUD modules and notifications. */
	public void runTick() {
		mod.client.systems.event.EventManager.call(new mod.client.systems.event.events.Event());
		if (aGX != null) aGX.bz();
		for (app.client.api.feature.ModuleInfo module : client.core.Client.moduleManager.getModules())
			if (module.isEnabled()) ((app.client.api.module.Module) module).onTick();
		ui.notification.NotificationQueue.update();
	}

	public net.minecraft.client.renderer.texture.TextureManager AU() { return textureManager; }
	public net.minecraft.client.resources.ResourceManager AV() { return resourceManager; }

	public static long getSystemTime() { return System.nanoTime() / 1000000L; }

	public SkinManager getSkinManager() { return skinManager; }

	public net.minecraft.entity.Entity getRenderViewEntity() { return renderViewEntity; }

	public java.net.Proxy getProxy() { return proxy; }

	public net.minecraft.client.renderer.texture.TextureManager getTextureManager() { return textureManager; }
}
