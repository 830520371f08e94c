/* Stand-in for the game's d_2 (net.minecraft.client.d_2), the game instance under its other name: the host is not here; called members only. */
package net.minecraft.client;

public class d_2 extends Minecraft {
}
