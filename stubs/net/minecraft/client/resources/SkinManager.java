/* Stand-in for the game's SkinManager (net.minecraft.client.resources.SkinManager): the host is not here; called members only. */
package net.minecraft.client.resources;

public class SkinManager {
}
