/* Stand-in for the game's TextureManager (net.minecraft.client.renderer.texture.TextureManager): loaded textures by location; the host is not here; called members only. */
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.util.ResourceLocation;

public class TextureManager {
	private final Map<ResourceLocation, ITextureObject> textures = new HashMap<ResourceLocation, ITextureObject>();

	public void loadTexture(ResourceLocation location, ITextureObject texture) { textures.put(location, texture); }
	public ITextureObject getTexture(ResourceLocation location) { return textures.get(location); }
}
