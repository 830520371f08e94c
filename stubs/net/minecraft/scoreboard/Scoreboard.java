/* Stand-in for the game's Scoreboard (net.minecraft.scoreboard.Scoreboard): the host is not here; called members only. */
package net.minecraft.scoreboard;

public class Scoreboard {
	/** No player is on a team here. */
	public PlayerTeam getPlayersTeam(String player) { return null; }
}
