/* Stand-in for the game's ViewFrustum (net.minecraft.client.render.ViewFrustum): the host is not here; called members only. */
package net.minecraft.client.render;

public class ViewFrustum {
}
