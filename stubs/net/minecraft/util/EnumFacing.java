/* Stand-in for the game's EnumFacing (net.minecraft.util.EnumFacing): the host is not here; called members only. */
package net.minecraft.util;

public class EnumFacing {
}
