/* Stand-in for the game's Minecraft (net.minecraft.client.Minecraft): the host is not here; called members only. */
package net.minecraft.client;

public class Minecraft {
}
