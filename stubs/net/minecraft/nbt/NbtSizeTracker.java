/* Stand-in for the game's NbtSizeTracker (net.minecraft.nbt.NbtSizeTracker): the host is not here; called members only. */
package net.minecraft.nbt;

public class NbtSizeTracker {
}
