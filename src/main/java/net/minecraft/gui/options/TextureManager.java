/*
 * Looks up a loaded texture through the game's texture manager.
 */
package net.minecraft.gui.options;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.ITextureObject;
import net.minecraft.util.ResourceLocation;

public class TextureManager
{
	public static ITextureObject getTexture(ResourceLocation location)
	{
		return Minecraft.getMinecraft().getTextureManager().getTexture(location);
	}
}
