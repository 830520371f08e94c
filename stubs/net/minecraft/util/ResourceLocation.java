/* Stand-in for the game's ResourceLocation (net.minecraft.util.ResourceLocation): the host is not here; called members only. */
package net.minecraft.util;

public class ResourceLocation {
}
