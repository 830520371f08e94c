/* Stand-in for the game's CipherUtil (net.minecraft.util.CipherUtil): the host is not here; called members only. */
package net.minecraft.util;

public class CipherUtil {
}
