/* Stand-in for the game's client player (net.minecraft.client.b.a_2): the host is not here; called members only. */
package net.minecraft.client.b;

import net.minecraft.w.bl;

public class a_2 extends net.minecraft.g.k {
	public boolean sprinting, sneaking, usingItem;
	/** Collided horizontally. */
	public boolean bZz;

	public net.minecraft.client.multiplayer.ClientConnection connection;

	public void sendChatMessage(String message) { connection.sendPacket(new net.minecraft.network.play.client.ChatPacket(message)); }
	public void aR(boolean sprinting) { this.sprinting = sprinting; }
	public boolean CR() { return sneaking; }
	public boolean acE() { return usingItem; }
	/** The skin texture. */
	public bl Cv() { return new bl("textures/entity/steve.png"); }
}
