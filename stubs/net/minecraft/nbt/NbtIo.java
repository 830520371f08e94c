/* Stand-in for the game's NbtIo (net.minecraft.nbt.NbtIo): the host is not here; called members only. */
package net.minecraft.nbt;

public class NbtIo {
}
