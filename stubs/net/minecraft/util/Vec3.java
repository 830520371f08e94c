/* Stand-in for the game's Vec3 (net.minecraft.util.Vec3): the host is not here; called members only. */
package net.minecraft.util;

public class Vec3 {
}
