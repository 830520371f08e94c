/* Stand-in for the game's RayTraceResult (net.minecraft.util.RayTraceResult): the host is not here; called members only. */
package net.minecraft.util;

public class RayTraceResult {
}
