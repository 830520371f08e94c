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

	public static Minecraft getMinecraft() { return instance; }

	public static long getSystemTime() { return System.nanoTime() / 1000000L; }

	public SkinManager getSkinManager() { return skinManager; }

	public net.minecraft.entity.Entity getRenderViewEntity() { return renderViewEntity; }

	public java.net.Proxy getProxy() { return proxy; }

	public net.minecraft.client.renderer.texture.TextureManager getTextureManager() { return textureManager; }
}
