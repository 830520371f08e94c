/* Stand-in for the game's RayTraceResult (net.minecraft.util.RayTraceResult): what the crosshair is on; the host is not here; called members only. */
package net.minecraft.util;

public class RayTraceResult {
	public enum Type { MISS, BLOCK, ENTITY }

	public final Type typeOfHit;
	private final BlockPos blockPos;

	public RayTraceResult(Type typeOfHit, BlockPos blockPos) { this.typeOfHit = typeOfHit; this.blockPos = blockPos; }

	public BlockPos getBlockPos() { return blockPos; }
}
