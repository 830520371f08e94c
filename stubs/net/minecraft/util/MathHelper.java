/* Stand-in for the game's MathHelper (net.minecraft.util.MathHelper): the host is not here; called members only. */
package net.minecraft.util;

public class MathHelper {
}
