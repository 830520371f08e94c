/* Stand-in for the game's ITextureObject (net.minecraft.client.renderer.texture.ITextureObject): the host is not here; called members only. */
package net.minecraft.client.renderer.texture;

public interface ITextureObject {
	int getGlTextureId();
}
