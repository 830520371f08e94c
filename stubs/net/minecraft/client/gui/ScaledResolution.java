/* Stand-in for the game's ScaledResolution (net.minecraft.client.gui.ScaledResolution): the host is not here; called members only. */
package net.minecraft.client.gui;

public class ScaledResolution {
}
