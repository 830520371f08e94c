/* Stand-in for the game's resource manager (net.minecraft.client.resources): finds assets/<domain>/<path> on the classpath; the host is not here; called members only. */
package net.minecraft.client.resources;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import net.minecraft.util.ResourceLocation;

public class ResourceManager {
	public Resource u(ResourceLocation location) throws IOException {
		String path = "/assets/" + location.getResourceDomain() + "/" + location.getResourcePath();
		if (ResourceManager.class.getResource(path) == null) throw new FileNotFoundException(path);
		return new Resource(path);
	}

	public static class Resource {
		private final String path;
		Resource(String path) { this.path = path; }
		public InputStream getInputStream() { return ResourceManager.class.getResourceAsStream(path); }
	}
}
