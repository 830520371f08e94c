/* Stand-in for the game's resource location under its other name (net.minecraft.w.bl); called members only. */
package net.minecraft.w;

public class bl extends net.minecraft.util.ResourceLocation {
	public bl(String location) { super(location); }
}
