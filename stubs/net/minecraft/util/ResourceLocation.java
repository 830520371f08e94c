/* Stand-in for the game's ResourceLocation (net.minecraft.util.ResourceLocation): domain:path of an asset under assets/: the host is not here; called members only. */
package net.minecraft.util;

public class ResourceLocation {
	private final String domain;
	private final String path;

	public ResourceLocation(String location) {
		int colon = location.indexOf(':');
		this.domain = colon < 0 ? "minecraft" : location.substring(0, colon);
		this.path = location.substring(colon + 1);
	}

	public String getResourceDomain() { return domain; }
	public String getResourcePath() { return path; }
	public boolean equals(Object other) { return other instanceof ResourceLocation && toString().equals(other.toString()); }
	public int hashCode() { return toString().hashCode(); }
	public String toString() { return domain + ":" + path; }
}
