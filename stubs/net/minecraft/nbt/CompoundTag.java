/* Stand-in for the game's CompoundTag (net.minecraft.nbt.CompoundTag): the host is not here; called members only. */
package net.minecraft.nbt;

public class CompoundTag {
}
