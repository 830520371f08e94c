/* Stand-in for the game's Items (net.minecraft.init.Items): the host is not here; called members only. */
package net.minecraft.init;

public class Items {
}
