/* Stand-in for the game's EntityPlayer (net.minecraft.entity.player.EntityPlayer): the host is not here; called members only. */
package net.minecraft.entity.player;

public class EntityPlayer extends net.minecraft.entity.EntityLivingBase {
	public boolean spectator;
	public boolean isSpectator() { return spectator; }
}
