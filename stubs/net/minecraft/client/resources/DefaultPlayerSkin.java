/* Stand-in for the game's DefaultPlayerSkin (net.minecraft.client.resources.DefaultPlayerSkin): the host is not here; called members only. */
package net.minecraft.client.resources;

public class DefaultPlayerSkin {
}
