/* Stand-in for the game's MinecraftProfileTexture (com.mojang.authlib.minecraft.MinecraftProfileTexture): the host is not here; called members only. */
package com.mojang.authlib.minecraft;

import java.util.Map;

public class MinecraftProfileTexture {
	public enum Type { SKIN, CAPE }

	private final Map<String, String> metadata;

	public MinecraftProfileTexture(Map<String, String> metadata) { this.metadata = metadata; }

	public String getMetadata(String key) { return metadata == null ? null : metadata.get(key); }
}
