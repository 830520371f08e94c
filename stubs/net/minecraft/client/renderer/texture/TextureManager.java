/* Stand-in for the game's TextureManager (net.minecraft.client.renderer.texture.TextureManager): loaded textures by location; the host is not here; called members only. */
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import javax.imageio.ImageIO;
import net.minecraft.client.Minecraft;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;
import java.util.Map;
import net.minecraft.util.ResourceLocation;

public class TextureManager {
	private final Map<ResourceLocation, ITextureObject> textures = new HashMap<ResourceLocation, ITextureObject>();

	public ITextureObject getTexture(ResourceLocation location) { return textures.get(location); }

	/** Binds the texture, loading the image from the resources and uploading it through LWJGL the first time. */
	public void a(ResourceLocation location) {
		ITextureObject texture = textures.get(location);
		if (texture == null) {
			final int id = upload(location);
			texture = new ITextureObject() { public int getGlTextureId() { return id; } };
			textures.put(location, texture);
		}
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture.getGlTextureId());
	}

	public static int upload(BufferedImage image) {
		int w = image.getWidth(), h = image.getHeight();
		int[] argb = image.getRGB(0, 0, w, h, null, 0, w);
		ByteBuffer pixels = BufferUtils.createByteBuffer(w * h * 4);
		for (int c : argb) pixels.put((byte) (c >> 16)).put((byte) (c >> 8)).put((byte) c).put((byte) (c >>> 24));
		pixels.flip();
		int id = GL11.glGenTextures();
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
		// Filters linearly, whereas the game's texture upload uses nearest filtering unless blur
		// is requested.
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
		GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, w, h, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
		return id;
	}

	private static int upload(ResourceLocation location) {
		try (InputStream in = Minecraft.AD().AV().u(location).getInputStream()) {
			return upload(ImageIO.read(in));
		} catch (IOException e) {
			// A missing or unreadable image throws here; the game's TextureManager logs the
			// failure and binds its missing-texture image instead.
			throw new UncheckedIOException(e);
		}
	}
}
