/* Stand-in for the game's DefaultPlayerSkin (net.minecraft.client.resources.DefaultPlayerSkin): the host is not here; called members only. */
package net.minecraft.client.resources;

import java.util.UUID;

import net.minecraft.util.ResourceLocation;

public class DefaultPlayerSkin {
	private static boolean isSlim(UUID id) { return (id.hashCode() & 1) == 1; }

	public static ResourceLocation getDefaultSkin(UUID id) { return new ResourceLocation(isSlim(id) ? "textures/entity/alex.png" : "textures/entity/steve.png"); }
	public static String getModelName(UUID id) { return isSlim(id) ? "slim" : "default"; }
}
