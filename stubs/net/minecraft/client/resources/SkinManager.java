/* Stand-in for the game's SkinManager (net.minecraft.client.resources.SkinManager): no skin server here, so no texture ever arrives: the host is not here; called members only. */
package net.minecraft.client.resources;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;

import net.minecraft.util.ResourceLocation;

public class SkinManager {
	public interface SkinAvailableCallback {
		void skinAvailable(MinecraftProfileTexture.Type type, ResourceLocation location, MinecraftProfileTexture texture);
	}

	public void loadProfileTextures(GameProfile profile, SkinAvailableCallback callback, boolean requireSecure) {
	}
}
